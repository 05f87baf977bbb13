/*
 * Presenter for the audit list's filter panel that turns the user's filter choices into a
 * GetAuditedOrderRequest and posts it on the EventBus. Five fixed statuses are offered by
 * position, and each time pick is checked against the other bound before it is stored. An
 * AuditFilterStartEvent hands in an existing request and fills the view from it. The time methods
 * read the request without a null check, so hideLoading, showAuditResult or that event must have
 * set it first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditCloseRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditFilterResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditFilterStartEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.auditstatus.AuditStatus;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetAuditedOrderRequest;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditFilterPresenter extends BasePresenter<AuditInfoView>
        implements AuditView {

    /**
     * Null until hideLoading, showAuditResult or onFilterStartMessage sets it; every time and
     * result method reads or writes this one object.
     */
    private GetAuditedOrderRequest request;
    /**
     * A position in this list is the status index used by the view, so showAuditResult and
     * onFilterStartMessage both convert between view index and status type through it.
     */
    private ArrayList<AuditStatus> statusList = new ArrayList<>();

    public AuditFilterPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        // initStatusFilter appends rather than replaces, so a second call would leave ten entries
        // in statusList and the view.
        initStatusFilter();
    }

    private void initStatusFilter() {
        statusList.add(AuditStatus.AUDIT_STATUS_ALL);
        statusList.add(AuditStatus.AUDIT_STATUS_PASS);
        statusList.add(AuditStatus.AUDIT_STATUS_FAIL);
        statusList.add(AuditStatus.AUDIT_STATUS_TIMEOUT);
        statusList.add(AuditStatus.AUDIT_STATUS_CANCELED);
        ArrayList<String> auditTypes = new ArrayList<String>();
        for (AuditStatus status : statusList) {
            auditTypes.add(status.getValue());
        }
        // Index 0 is AUDIT_STATUS_ALL, so the panel opens with every status selected.
        getView().showPhotos(auditTypes,0);
    }

    @Override
    public void showAuditor(String auditor) {
        if (auditor.length() >0){
            getView().setPassed(true);
        }else {
            getView().setPassed(false);
        }
    }

    @Override
    public void showRemark(String remark) {
        if (remark.length() >0){
            getView().setVisible(true);
        }else {
            getView().setVisible(false);
        }

    }

    @Override
    public void hideLoading() {
        // Resets the filter: a fresh request, status back to index 0, and the phone, begin-time
        // and end-time fields cleared, the same slots onFilterStartMessage fills.
        request = new GetAuditedOrderRequest();
        getView().showPhotos(null,0);
        getView().showOrderNo("");
        getView().showStatus("");
        getView().showTitle("");

    }

    @Override
    public void showStartTime(Date date) {
        // Accepts the date only if the stored begin time is before it, then stores it as the end
        // time and shows it in the title slot; e.g. with the begin sentinel still set, any later
        // pick passes.
        String time = DateUtils.formatDateTime(date);
        if (DateUtils.isBefore(request.getBeginTime(),time)){
            request.setEndTime(time);
            getView().showTitle(time);
        }else {
            ToastUtils.toast("结束时间必须大于开始时间");
        }
    }

    @Override
    public void showAuditResult(int auditResult, String appPhone, String startTime, String endTime) {
        if (NullPointUtils.isEmpty(request))request = new GetAuditedOrderRequest();
        // auditResult is a statusList index from 0 to 4, e.g. 2 maps to AUDIT_STATUS_FAIL's type;
        // a larger index throws IndexOutOfBoundsException.
        request.setAuditStatus(statusList.get(auditResult).getType());
        request.setPhone(appPhone);
        // Fixed far-away bounds stand for an unset time range
        if (!NullPointUtils.isEmpty(startTime)){
            request.setBeginTime(startTime);
        }else {
            request.setBeginTime("2000/01/10 03:03:03");
        }
        if (!NullPointUtils.isEmpty(endTime)){
            request.setEndTime(endTime);
        }else {
            request.setEndTime("2200/01/10 03:03:03");
        }
        // The side menu is closed before the finished request is handed to the subscriber of
        // AuditFilterResultEvent.
        EventBus.getDefault().post(new AuditCloseRightMenuEvent());
        EventBus.getDefault().post(new AuditFilterResultEvent(request));
    }

    @Override
    public void showProgress() {
        // Clears only the end-time display; the request keeps whatever end time it holds.
        getView().showTitle("");
    }

    @Override
    public void showBeginTime() {
        // The begin sentinel shows as an empty field rather than as a date.
        if (request.getBeginTime().equals("2000/01/10 03:03:03")){
            getView().showReason("");
        }else {
            getView().showReason(request.getBeginTime());
        }
    }

    @Override
    public void showEndTime(Date date) {
        String time = DateUtils.formatDateTime(date);
        // Accepts the date only if it is before the stored end time, then stores it as the begin
        // time and shows it in the status slot.
        if (DateUtils.isBefore(time,request.getEndTime())){
            request.setBeginTime(time);
            getView().showStatus(time);
        }else {
            ToastUtils.toast("开始时间必须小于结束时间");
        }
    }

    @Override
    public void showEmpty() {
        // The end sentinel shows as an empty field, mirroring showBeginTime.
        if (request.getEndTime().equals("2200/01/10 03:03:03")){
            getView().showName("");
        }else {
            getView().showName(request.getEndTime());
        }
    }

    @Override
    public void finishAudit() {
        getView().showOrderNo("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterStartMessage(AuditFilterStartEvent event) {
        // The field is replaced even when the event carries null, and in that case the view is
        // left as it was.
        request = event.getRequest();
        if (!NullPointUtils.isEmpty(request)){
            for (int i = 0; i < statusList.size(); i++) {
                // showPhotos is called for every index whose type matches, in list order.
                if (statusList.get(i).getType() == request.getAuditStatus()){
                    getView().showPhotos(null,i);
                }
            }
            getView().showOrderNo(request.getPhone());
            // Sentinel bounds are shown as blank fields so an unset range looks empty to the user.
            if (request.getBeginTime().equals("2000/01/10 03:03:03")){
                getView().showStatus("");
            }else {
                getView().showStatus(request.getBeginTime());
            }
            if (request.getEndTime().equals("2200/01/10 03:03:03")){
                getView().showTitle("");
            }else {
                getView().showTitle(request.getEndTime());
            }
        }
    }

    @Override
    public void showDialog() {
        // Clears only the begin-time display, leaving the request unchanged.
        getView().showStatus("");
    }

    @Override
    public void showPhone(String phone) {
        // The phone must be non-null; an empty string makes the field non-editable and any other
        // text makes it editable.
        if (phone.length() >0){
            getView().setEditable(true);
        }else {
            getView().setEditable(false);
        }
    }

}
