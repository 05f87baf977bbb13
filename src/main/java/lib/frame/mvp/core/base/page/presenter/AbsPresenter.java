package lib.frame.mvp.core.base.page.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import sdk.client.lib.common.mvp.base.host.HostContext;
/**
 * Base of the presenters. V is the view class, C the contract the view offers to the presenter.
 * The page calls the lifecycle hooks after the matching view step.
 */
public abstract class AbsPresenter<V, C> {

    private final HostContext hostContext;
    private final V mvpView;

    public AbsPresenter(HostContext hostContext, V view) {
        this.hostContext = hostContext;
        this.mvpView = view;
    }

    public V getMvpView() {
        return mvpView;
    }

    public HostContext getHostContext() {
        return hostContext;
    }

    /**
     * The host activity as a Context, so callers may cast it to Activity.
     */
    public Context getContext() {
        return hostContext.getActivity();
    }

    public FragmentActivity getActivity() {
        return hostContext.getActivity();
    }

    /**
     * True while the host activity is not finishing.
     */
    public boolean isActive() {
        return !getActivity().isFinishing();
    }

    public void finish() {
        getActivity().finish();
    }

    /**
     * The presenter of the page's view that implements the contract, or null.
     */
    public <T> T getContract(Class<T> contract) {
        return hostContext.getViewManager().getContract(contract);
    }

    public void onViewCreated(Bundle savedInstanceState, View view) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
