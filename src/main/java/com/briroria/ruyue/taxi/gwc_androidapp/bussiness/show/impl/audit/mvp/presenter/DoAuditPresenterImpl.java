/*
 * Presenter for the page where a user submits an audit decision for one order. onViewCreated reads
 * the order number, creates the request and starts two lookups: dictionary labels for the audit
 * choices and the auditors for the next round. The view reports choices by position, and
 * setActionText validates and sends the request. When the chosen status is 1 and next-round
 * auditors exist, one of them must be picked before submitting. On success it posts
 * AuditRefreshEvent and closes the page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.DoAuditActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditFormView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetNextRoundAuditorsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.OrderAuditRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response.GetNextRoundAuditorsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.AuditorInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetDictionaryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit.GetNextRoundAuditorsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit.OrderAuditProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.GetDictionaryProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DoAuditPresenterImpl extends BasePresenter<AuditFormView> implements AuditActionView {

    private String orderNo;
    /**
     * Raw position from setActionEnabled, sent unchanged as the audit status; 1 is the only value
     * that enables and requires a next-round auditor.
     */
    int auditStatus = 1;
    /**
     * Dictionary display labels in server order; setActionVisible positions index into this list.
     */
    ArrayList<String> dictionaryValues = new ArrayList<>();
    /**
     * Replaced as a whole by a successful auditor lookup with data; stays empty otherwise.
     */
    ArrayList<AuditorInfo> auditors = new ArrayList<>();
    /**
     * Created in onViewCreated and then reused, keeping the chosen auditor until submit fills in
     * the remaining fields.
     */
    private OrderAuditRequest orderAuditRequest;

    public DoAuditPresenterImpl(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    public static Intent createIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, DoAuditActivity.class);
        intent.putExtra("KEY_ORDER_NO", orderNo);
        return intent;
    }

    @Override
    public void setActionVisible(int position) {
        // Positions that ListUtils rejects for the label list are ignored, so nothing is shown
        // before the dictionary has loaded.
        if (ListUtils.checkPositionRight(position, dictionaryValues)) {
            getView().showFormTitle(dictionaryValues.get(position));
        }
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getStringExtra("KEY_ORDER_NO");
        }
        // The request must exist before setActionState or setActionText run; loadNextRoundAuditors
        // uses the orderNo read just above.
        orderAuditRequest = new OrderAuditRequest();
        loadDictionary();
        loadNextRoundAuditors();
    }

    @Override
    public void setActionEnabled(int position) {
        // E.g. position 1 with a non-empty auditor list enables the auditor picker, and any other
        // position disables it.
        auditStatus = position;
        if (!NullPointUtils.isEmpty(auditors) && auditStatus == 1) {
            getView().setFormEnabled(true);
        } else {
            getView().setFormEnabled(false);
        }
    }

    @Override
    public void setActionState(int position) {
        if (ListUtils.checkPositionRight(position, auditors)) {
            // The account ID goes into the request and the name to the view; setActionEnabled does
            // not clear it, so a chosen auditor stays in the request whatever status is later
            // submitted.
            orderAuditRequest.setNextRoundAuditor(auditors.get(position).getAccountId());
            getView().showFormValue(auditors.get(position).getName());
        }
    }

    @Override
    public void setActionText(String remarkText) {
        // An auditor is demanded only for status 1 when auditors exist; in every other case the
        // request is sent without this check.
        if (!NullPointUtils.isEmpty(auditors) && auditStatus == 1) {
            if (NullPointUtils.isEmpty(orderAuditRequest.getNextRoundAuditor())) {
                ToastUtils.toast("请选择审核人");
                return;
            }
        }
        // These fields are set on the same request at each submit, after the auditor check has
        // passed.
        orderAuditRequest.setOrderNo(orderNo);
        orderAuditRequest.setAuditStatus(auditStatus);
        orderAuditRequest.setRemark(remarkText);
        new OrderAuditProtocol().sendRequest(orderAuditRequest, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // Tells the order detail page to refresh, shows the server's remark, then
                // closes this page.
                EventBus.getDefault().post(new AuditRefreshEvent());
                ToastUtils.toast(response.getRemark());
                finishPage();
            }
        });
    }

    private void loadDictionary() {
        GetDictionaryRequest dictionaryRequest = new GetDictionaryRequest();
        // Dictionary entries are fetched for this fixed head ID.
        dictionaryRequest.setHeadID(99);
        new GetDictionaryProtocol().sendRequest(dictionaryRequest, new ViewProtocolCallback<BaseJsonResponse<ArrayList<GetDictionaryResponse>>>() {
            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetDictionaryResponse>> response) {
                if (!NullPointUtils.isEmpty(response.getData())) {
                    for (GetDictionaryResponse info : response.getData()) {
                        // Labels are appended, and the view gets the list only when the response
                        // has data.
                        dictionaryValues.add(info.getDisplayValue());
                    }
                    getView().showFormFiles(dictionaryValues);
                }
            }
        });
    }

    private void loadNextRoundAuditors() {
        GetNextRoundAuditorsRequest request = new GetNextRoundAuditorsRequest();
        request.setOrderNo(orderNo);
        new GetNextRoundAuditorsProtocol().sendRequest(request, new ViewProtocolCallback<GetNextRoundAuditorsResponse<ArrayList<AuditorInfo>>>() {
            @Override
            public void onSuccess(GetNextRoundAuditorsResponse<ArrayList<AuditorInfo>> response) {
                if (!NullPointUtils.isEmpty(response.getData())) {
                    // A null or empty result keeps the previous list, which starts empty.
                    auditors = response.getData();
                }
                // auditStatus is read when the response arrives, so if the user has already moved
                // off status 1 the picker stays disabled.
                if (!NullPointUtils.isEmpty(auditors) && auditStatus == 1) {
                    ArrayList<String> values = new ArrayList<>();
                    for (AuditorInfo info : auditors) {
                        values.add(info.getName());
                    }
                    getView().showFormImages(values);
                    getView().setFormEnabled(true);
                } else {
                    getView().setFormEnabled(false);
                }
            }
        });
    }
}
