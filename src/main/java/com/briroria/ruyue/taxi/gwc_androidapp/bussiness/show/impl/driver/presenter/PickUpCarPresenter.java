/*
 * Runs the screen where a driver takes a work vehicle for an order. onViewCreated reads the order
 * from the launching Activity's intent, closes the screen if it is missing, and otherwise fetches
 * the order's via points to redraw its detail. pickUpCar checks GPS first, then sends a duty-start
 * request built from the order. The server's result code selects one of three outcomes: a
 * vehicle-online reminder dialog (2), an unfinished-task prompt that routes to the return-car or
 * traveling screen (3), or, for any other code, a successful pick-up. The order field is set once
 * at view creation and read by every request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AudioPlayer;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CarOnlineRemindDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.PickUpCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.PickUpCarActions;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverServiceStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DriverDutyStartRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDestinationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverDutyStartResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOrderDestinationResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.DriverDutyStartProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderDesProtocol;

import org.greenrobot.eventbus.EventBus;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * @ClassName: PickUpCarPresenter
 * @Description: access today's work vehicle
 */

public class PickUpCarPresenter extends BasePresenter<OrderInfoView> implements PickUpCarActions {
    /**
     * Null until onViewCreated sets it, so loadDestination and pickUpCar must only run after that.
     */
    GetOrderResponse order;

    public PickUpCarPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    private void loadDestination(){
        // Sends only the order number; when the reply has data, its via points are copied into the
        // shared order and the whole order is redrawn, and an empty reply leaves the view
        // unchanged.
        final GetOrderDestinationRequest info = new GetOrderDestinationRequest();
        info.setOrderNo(order.getOrderNo());

        GetOrderDesProtocol protocol = new GetOrderDesProtocol();
        protocol.sendRequest(info, new ViewProtocolCallback<BaseJsonResponse<GetOrderDestinationResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOrderDestinationResponse> result) {
                if (!NullPointUtils.isEmpty(result.getData())) {
                    order.setViaPoints(result.getData().getViaPoints());
                    getView().showOrderDetail(order);
                }
            }
        });
    }

    /**
     * 检查GPS是否处于开启状态
     */
    private boolean checkGpsEnabled() {
        // When GPS is off, a dialog is shown whose button opens the system location settings, and
        // false makes pickUpCar stop, so the driver must tap pick-up again after enabling GPS.
        if (!DecimalFormatUtil.isGpsEnabled(getContext())) {
            AlertDialogHelper.create(
                    getStringRes(R.string.ry_dialog_open_gps_title_hint),
                    getStringRes(R.string.ry_dialog_open_gps_content_hint),
                    getContext(),
                    getStringRes(R.string.ry_dialog_open_gps_ok_hint),
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getContext().startActivity(intent);
                        }
                    }).show();
            return false;
        }
        return true;
    }

    @Override
    public void pickUpCar() {
        if (!checkGpsEnabled()) {
            return;
        }

        DriverDutyStartRequest info = new DriverDutyStartRequest();
        // The certificate number is only added when logged in; otherwise the request goes without
        // it.
        if (getConfigDetail().isLoggedIn()) {
            info.setCertNo(getConfigDetail().getDriverResponse().getCertNo());
        }
        info.setPlateNo(order.getPlateNo());
        info.setOrderNo(order.getOrderNo());

        DriverDutyStartProtocol protocol = new DriverDutyStartProtocol();
        protocol.sendRequest(info, new ViewProtocolCallback<BaseJsonResponse<DriverDutyStartResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<DriverDutyStartResponse> result) {
                final DriverDutyStartResponse data = result.getData();
                // With empty data, nothing happens for any result code.
                if (!NullPointUtils.isEmpty(data)) {
                    if (result.getResult() == 2) {
                        // Result 2: the server remark is copied into the description so that the
                        // bound dialog shows the server's own text.
                        data.setDescription(result.getRemark());
                        CarOnlineRemindDialog dialog = new CarOnlineRemindDialog(getContext());
                        dialog.setCallDriverListener(new CarOnlineRemindDialog.OnCallDriverListener() {
                            @Override
                            public void onCallDriver() {
                                // Action sheet titled with nothing, with a close button and two
                                // options (phone, SMS); only position 0 is acted on, dialing the
                                // phone number from the response.
                                new AlertView.Builder().setContext(getContext())
                                        .setStyle(AlertView.Style.ActionSheet)
                                        .setTitle(null)
                                        .setCancelText("关闭")
                                        .setOthers(new String[] { "电话联系", "短信提醒" })
                                        .setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(Object o, int position) {
                                                if (position == 0) {
                                                    DecimalFormatUtil.callPhone(getContext(), data.getDriverPhone());
                                                }
                                            }
                                        })
                                        .build()
                                        .setCancelable(false)
                                        .show();
                            }
                        });
                        dialog.bindDriverInfo(data);
                    } else if (result.getResult() == 3) {
                        // Result 3: unfinished-task prompt with "close" and "go complete" buttons.
                        AlertDialogHelper.create("任务未完成提醒", "您有未完成的任务，请先完成再执行新任务",
                                "关闭", "去完成", getContext(), new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Any position other than -1 navigates; -1 leaves the
                                        // screen as it is.
                                        if (position != -1) {
                                            GetOrderResponse response = data.getOrderInfo();
                                            // With no order attached, a stub order holding only
                                            // the plate number opens the return-car screen; with
                                            // an order, the traveling screen resumes it, and this
                                            // screen finishes in both cases.
                                            if (NullPointUtils.isEmpty(response)) {
                                                response = new GetOrderResponse();
                                                response.setPlateNo(data.getPlateNo());
                                                getContext().startActivity(ReturnCarPresenter.createIntent(getContext(), response));
                                            } else {
                                                getContext().startActivity(TravelingPresenter.newIntent(getContext(), response));
                                            }
                                            finish();
                                        }
                                    }
                                }).show();
                    } else {
                        // Every other result code counts as success: the plate saved here is what
                        // ReturnCarPresenter removes at off-duty, both status events are posted as
                        // true, and the traveling screen opens with its dialog flag set.
                        AudioPlayer.INSTANCE.play("voice_pick_up_car", null);
                        AppFacade.getSharePreference().put(R.string.ry_sp_work_car_plate_no, order.getPlateNo());
                        EventBus.getDefault().post(new DriverStatusEvent(true));
                        EventBus.getDefault().post(new DriverServiceStatusEvent(true));
                        getContext().startActivity(TravelingPresenter.newIntentWithDialog(getContext(), data.getOrderInfo(), true));
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View v) {
        super.onViewCreated(savedInstanceState, v);

        // Casts the host context to Activity, so this presenter must be hosted by an Activity.
        final Intent receive = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(receive)) {
            // The key must match the one written by createIntent.
            order = (GetOrderResponse)receive.getSerializableExtra("KEY_ORDER_RESPONSE");
        }

        // A missing order shows an "order info incorrect" toast and closes the screen before any
        // request is sent.
        if (NullPointUtils.isEmpty(order)) {
            ToastUtils.toast("订单信息有误");
            finish();
        } else {
            loadDestination();
        }
    }

    /**
     * Builds the intent for PickUpCarActivity, carrying the order serialized under the key
     * onViewCreated reads.
     */
    public static Intent createIntent(Context context, GetOrderResponse order) {
        Intent intent = new Intent(context, PickUpCarActivity.class);
        intent.putExtra("KEY_ORDER_RESPONSE", order);
        return intent;
    }
}
