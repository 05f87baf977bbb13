package sdk.client.lib.common.mvp.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import lib.frame.mvp.core.base.page.presenter.AbsPresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;
import sdk.client.lib.common.mvp.base.host.ViewManager;

/**
 * Base of the page views. P is the presenter class, C the contract the presenter offers to the
 * view. The presenter is made on first use, so subclass fields set in the constructor are there
 * when createPresenter runs. A view is also a host for its sub-views, which share its page.
 */
public abstract class BaseMvpView<P extends AbsPresenter, C> implements IMvpView, HostContext {

    private final HostContext hostContext;
    private final List<IMvpView> subViews = new ArrayList<>();
    private P presenter;

    public BaseMvpView(HostContext hostContext) {
        this.hostContext = hostContext;
    }

    /**
     * Builds this view's presenter; a view without one keeps the default, null.
     */
    protected P createPresenter() {
        return null;
    }

    @Override
    public P getMvpPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    public HostContext getHostContext() {
        return hostContext;
    }

    /**
     * The host activity, for dialogs, resources and starting pages.
     */
    public FragmentActivity getActivityContext() {
        return hostContext.getActivity();
    }

    public boolean isHostFinishing() {
        return getActivityContext().isFinishing();
    }

    @Override
    public List<IMvpView> getSubViews() {
        return subViews;
    }

    @Override
    public ViewManager getViewManager() {
        return hostContext.getViewManager();
    }

    @Override
    public FragmentActivity getActivity() {
        return hostContext.getActivity();
    }

    @Override
    public Fragment getFragment() {
        return hostContext.getFragment();
    }

    public void closePage() {
        getActivityContext().finish();
    }

    public void onBackPressed() {
        getActivityContext().onBackPressed();
    }

    public String getString(int resId) {
        return getActivityContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getActivityContext().getString(resId, formatArgs);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Pages pass permission results to the view that asked; does nothing here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
