/*
 * Backs the version screen. checkUpdate shows a hint toast, then looks up the update service
 * registered as "SERVICE_UPDATE". When that service is present, it runs the check against the host
 * activity and reports the newest, failure and cancel outcomes with toasts. openIcpRecord opens
 * the ICP filing record page in the app's web view activity.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdate;
import com.briroria.ruyue.coach.client.lib3rd_update.IUpdateCallback;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.VersionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.VersionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class VersionPresenter extends BasePresenter<BaseFragmentView> implements VersionContract {
    public VersionPresenter(@NonNull HostContext hostContext, BaseWaitView baseHolder) {
        super(hostContext, baseHolder);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }

    @Override
    public void checkUpdate() {
        ToastUtils.toast(R.string.ry_uploading_hint);
        // When no update service is registered, the lookup yields null and the check is skipped,
        // leaving only the hint toast.
        IUpdate update = (IUpdate) AppFacade.getService("SERVICE_UPDATE");
        if (update != null) {
            // The context is cast to Activity, so this presenter must run inside an activity.
            update.checkUpdate((Activity) getContext(), new IUpdateCallback() {
                @Override
                public void onUpdate() {

                }

                @Override
                public void onNewest() {
                    ToastUtils.toast("已经是最新版本");
                }

                @Override
                public void onFail() {
                    ToastUtils.toast("检查失败");
                }

                @Override
                public void onCancel() {
                    ToastUtils.toast("取消了升级");
                }
            });
        }
    }

    @Override
    public void openIcpRecord() {
        // Starts the web view from the presenter's context, with the page address passed through
        // RyWebViewActivity.createIntent.
        getContext().startActivity(RyWebViewActivity.createIntent(getContext(), "https://beian.miit.gov.cn"));
    }

    /**
     * Builds the launch intent for the version screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, VersionActivity.class);
        return intent;
    }
}
