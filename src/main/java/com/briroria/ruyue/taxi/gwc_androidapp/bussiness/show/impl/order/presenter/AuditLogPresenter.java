/*
 * Opens the audit log screen from a serialized AuditLogInfo carried in the launching Intent, and
 * hands it to the view once the view exists. createIntent and onViewCreated use the same extra
 * key. The screen therefore works only when it is started through createIntent or through an
 * Intent built the same way.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.AuditLogActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.AuditLogContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class AuditLogPresenter extends BasePresenter<AuditLogContract> implements PickerPageView {

    /**
     * createIntent writes the extra under this key and onViewCreated reads it back, so both sides
     * must keep using this one constant.
     */
    private final static String KEY_AUDIT_LOG_INFO = "KEY_AUDIT_LOG_INFO";

    /**
     * Null until onViewCreated reads the extra.
     */
    private AuditLogInfo auditLogInfo;

    public AuditLogPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent createIntent(Context context, AuditLogInfo auditLogInfo) {
        Intent intent = new Intent(context, AuditLogActivity.class);
        intent.putExtra(KEY_AUDIT_LOG_INFO, auditLogInfo);
        return intent;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // getContext() is cast to Activity, so the host context must be the Activity that was
        // launched with the extra.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            auditLogInfo = (AuditLogInfo) intent.getSerializableExtra(KEY_AUDIT_LOG_INFO);
        }

        // The log is shown only when the info and its status list are both non-empty. A missing
        // extra or an empty list leads to the error toast, and the screen closes.
        if (!NullPointUtils.isEmpty(auditLogInfo) && !NullPointUtils.isEmpty(auditLogInfo.getAuditStatusInfoList())) {
            getView().showAuditLog(auditLogInfo);
        } else {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        }
    }

}
