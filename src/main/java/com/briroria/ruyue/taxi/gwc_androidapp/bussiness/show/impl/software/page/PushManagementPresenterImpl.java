/*
 * Reads the push setting from the server when the view is created, and lets the user change it.
 * Both directions use an integer: 1 means on, and any other value means off, with 0 sent for off.
 * A change only reports the server's remark as a toast; the view is not refreshed from the server
 * afterwards.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.PushManagementActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.PushManagementPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.PushManagementViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialPushSetRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialPushCheckProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialPushSetProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class PushManagementPresenterImpl extends BasePresenter<PushManagementViewApi> implements PushManagementPresenter {

    public static Intent createIntent(Context context) {
        return new Intent(context, PushManagementActivity.class);
    }

    public PushManagementPresenterImpl(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    private void loadPushState() {
        // The check request has no body; the reply's data holds the current mode as an integer.
        new ArtificialPushCheckProtocol().sendRequest(new ViewProtocolCallback<BaseJsonResponse<Integer>>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // The data is unboxed from the raw response type, so a null value throws
                // NullPointerException; for example, 1 shows push as on, while 0 or 2 show it as
                // off.
                if ((int) response.getData() == 1) {
                    getView().updatePushState(true);
                } else {
                    getView().updatePushState(false);
                }
            }
        });
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        ArtificialPushSetRequest request = new ArtificialPushSetRequest();
        // true is sent as 1 and false as 0, matching the value loadPushState treats as on.
        request.setPushModel(enabled ? 1 : 0);
        new ArtificialPushSetProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // No updatePushState call follows, so the view keeps showing the state the user
                // chose.
                ToastUtils.toast(response.getRemark());
            }
        });
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Loading runs on every view creation, so a recreated view reads the setting again.
        loadPushState();
    }
}
