/*
 * Base MVP view that reaches app-wide context, config and the image loader through AppFacade. It
 * wires the back arrow of an optional top bar and shows or hides one loading dialog that is built
 * lazily. The dialog is created from the activity context on the first showLoading and reused
 * after that, and hideLoading dismisses it only while it is showing. Both methods catch and log
 * exceptions, so dialog window errors do not reach callers.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_img.IImageLoader;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.LoadingView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.GlobalConfig;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;
import sdk.client.lib.common.mvp.base.view.BaseMvpView;
import sdk.client.lib.common.mvp.base.view.IMvpView;

public class BaseWaitView<IP extends BaseDialogView>
        extends BaseMvpView<BaseMvpPresenter, BaseDialogView>
        implements BaseListView {

    /**
     * Null until the first showLoading, then kept and reused for this view's lifetime.
     */
    private Dialog waitDialog;
    /**
     * Set by bindTopView; it stays null when the layout has no ry_top_view.
     */
    protected TopView topView;

    public BaseWaitView(@NonNull HostContext mHostContext) {
        super(mHostContext);
    }

    /**
     * Returns the application-wide context from AppFacade, not the activity; the string helpers
     * and the dialog use the activity context instead.
     */
    public Context getContext() {
        return AppFacade.getContext();
    }

    public GlobalConfig getConfig() {
        return AppFacade.getConfig();
    }

    public IImageLoader getImageLoader() {
        // Looks up the ProxyGlide that AppInitializer bound as SERVICE_IMAGE_LOADER.
        return (IImageLoader) AppFacade.getService("SERVICE_IMAGE_LOADER");
    }

    public IP getPresenter() {
        return (IP) super.getMvpPresenter();
    }

    /**
     * Strings are resolved through the activity context rather than the application context
     * returned by getContext.
     */
    public String getString2(int resId) {
        return getActivityContext().getString(resId);
    }

    public String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return getActivityContext().getString(resId, formatArgs);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        //绑定顶部栏
        bindTopView(rootView);
    }

    /**
     * The null check makes this a no-op once the dialog exists. The loading view's sizes are dp
     * and sp values converted to pixels for this context. The transparent window background leaves
     * only the inflated layout visible.
     */
    private void createWaitDialog(Context context) {
        if (waitDialog == null) {
            View view = View.inflate(context, R.layout.ry_dialog_waiting, null);
            LoadingView imageView = view.findViewById(R.id.ima_wait);
            imageView.configure(
                    DecimalFormatUtil.dpToPx(context, 20.0F),
                    DecimalFormatUtil.dpToPx(context, 3.0F),
                    context.getResources().getColor(R.color.ry_color_ffffff_ff),
                    context.getResources().getColor(R.color.ry_color_666666_ff),
                    context.getResources().getColor(R.color.ry_main_highlight_color),
                    context.getResources().getColor(R.color.ry_color_dbdbdb_ff),
                    DecimalFormatUtil.spToPx(context, 16.0F),
                    DecimalFormatUtil.dpToPx(context, 10.0F));
            waitDialog = new Dialog(context);
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.setContentView(view);
            Window window = waitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The lookup tolerates layouts without a top bar. When one is present, its left icon finishes
     * the page through the presenter.
     */
    private void bindTopView(View rootView) {
        topView = rootView.findViewById(R.id.ry_top_view);
        if (topView != null) {
            topView.setLeftIvListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    getPresenter().finishPage();
                }
            });
        }
    }

    @Override
    public void hideLoading() {

        try {
            // Skipped when the dialog is already hidden. Any exception
            // from the window is logged, not thrown.
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        } catch (Exception e) {
            RyLog.e("hideWaitDialog", e);
        }
    }

    @Override
    public void showLoading() {
        try {
            if (waitDialog == null) {
                // A Dialog needs an activity window, so the activity context is used here rather
                // than getContext.
                createWaitDialog(getActivityContext());
            }
            // Showing is skipped while the dialog is already visible or the host is finishing. The
            // null check covers a failed build.
            if (waitDialog != null && !waitDialog.isShowing() && !isHostFinishing()) {
                waitDialog.show();
            }
        } catch (Exception e) {
            RyLog.e("showWaitDialog", e);
        }
    }

    protected IMvpView getMvpView() {
        throw new AbstractMethodError();
    }

}
