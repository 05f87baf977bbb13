/*
 * Runs the delayed-return page for one order: onViewCreated reads the order from the launch
 * intent, closing the page with a toast if it is absent, and loads a fixed list of reasons into
 * the view. showTimePicker limits the choice to a window that starts at the order's expected end
 * time, and the picked time is stored as text. submitDelay needs that time and a non-empty remark
 * before it sends a DelayOrderRequest through DelayOrderProtocol; on success the server's remark
 * is toasted and the page finishes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.android.ry_common.picker_view.TimePickerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.DelayedReturnActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.DelayReturnActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.DelayReturnView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DelayOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.DelayOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DelayReturnPresenter
        extends BasePresenter<DelayReturnView>
        implements DelayReturnActionView {

    /**
     * Fixed reason texts filled by loadReasons; positions given to onReasonSelected index into
     * this list.
     */
    private ArrayList<String> reasons;
    /**
     * Formatted time chosen in the picker; null until the driver picks one, and submitDelay
     * refuses to send while it is empty.
     */
    private String selectedEndTime;
    /**
     * Order taken from the launch intent; its expected end time bounds the picker and its order
     * number goes into the request.
     */
    private GetOrderResponse order;

    public DelayReturnPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
        reasons = new ArrayList<>();
    }

    /**
     * Uses the same extra key that onViewCreated reads, so both must change together.
     */
    public static Intent newIntent(Context context, GetOrderResponse order) {
        Intent intent = new Intent(context, DelayedReturnActivity.class);
        intent.putExtra("KEY_ORDER_INFO", order);
        return intent;
    }

    @Override
    public void showTimePicker() {
        // The same string is parsed twice to get two separate Calendar objects, so moving the end
        // bound does not also move the start.
        Calendar startCalendar = parseDate(order.getExpectedEndTime());
        Calendar endCalendar = parseDate(order.getExpectedEndTime());
        // The upper bound is the expected end time passed through DateUtils.addHours with 2;
        // setRangDate below confines the picker to that window.
        DateUtils.addHours(endCalendar, 2);

        TimePickerView.Builder picker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Stores the picked time as text via DateUtils.formatDateTime; this string is
                // later sent unchanged as the new end time.
                selectedEndTime = DateUtils.formatDateTime(date);
                getView().showDelayTime(selectedEndTime);
            }
        });

        picker.setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));	//确定按钮文字颜色
        picker.setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff));	    //取消按钮文字颜色
        picker.setTitleColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));	    //标题文字颜色
        picker.setRangDate(startCalendar, endCalendar);
        picker.setTitleText("请选择延迟还车时间");
        picker.build().show();
    }

    /**
     * Reads a string in the yyyy-MM-dd HH:mm:ss layout into a fresh Calendar, using a new
     * SimpleDateFormat per call with the default locale and time zone.
     */
    private Calendar parseDate(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        return calendar;
    }

    @Override
    public void submitDelay(String remark) {
        // Checks run in this order, so a missing time is reported before a missing remark, and
        // nothing is sent until both pass.
        if (NullPointUtils.isEmpty(selectedEndTime)) {
            ToastUtils.toast("请选择延迟还车时间");
            return;
        }
        if (NullPointUtils.isEmpty(remark)) {
            ToastUtils.toast("请说明延迟还车原因");
            return;
        }
        // The request carries the order number, the picked end time string and the remark passed
        // in by the caller.
        DelayOrderRequest delayOrderRequest = new DelayOrderRequest();
        delayOrderRequest.setOrderNo(order.getOrderNo());
        delayOrderRequest.setNewEndTime(selectedEndTime);
        delayOrderRequest.setRemark(remark);

        DelayOrderProtocol protocol = new DelayOrderProtocol();
        // The callback keeps a reference to this presenter so it can finish the page when the
        // server replies with success.
        protocol.sendRequest(delayOrderRequest, new DelayReturnCallback(this));
    }

    @Override
    public void onReasonSelected(int position) {
        // Out-of-range positions are rejected by ListUtils.checkPositionRight, so an invalid
        // position changes nothing in the view.
        if (ListUtils.checkPositionRight(position, reasons)) {
            getView().showSelectedReason(reasons.get(position));
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        // The host context is cast to Activity to read its launch intent, so this presenter must
        // run inside an Activity.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
        }

        // Without an order the page has no bounds for the picker and no order number for a
        // request, so it shows a parameter error and finishes.
        if (NullPointUtils.isEmpty(order)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finish();
        }

        loadReasons();
    }

    /**
     * Adds five fixed reasons, so positions 0 to 4 map to them in the order written here.
     */
    private void loadReasons() {
        reasons.add("道路拥堵");
        reasons.add("行程有变");
        reasons.add("车辆损坏");
        reasons.add("天气原因");
        reasons.add("地质灾害");

        getView().showReasons(reasons);
    }

    /**
     * Inner callback for the delay request; only success is overridden here, so any other outcome
     * is left to the inherited ViewProtocolCallback behaviour.
     */
    class DelayReturnCallback extends ViewProtocolCallback <BaseJsonResponse> {

        private final DelayReturnPresenter presenter;

        DelayReturnCallback(DelayReturnPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseJsonResponse baseJsonResponse) {
            // Shows the remark text from the response body, then closes the page through the
            // presenter.
            ToastUtils.toast(baseJsonResponse.getRemark());
            presenter.finish();
        }

    }
}
