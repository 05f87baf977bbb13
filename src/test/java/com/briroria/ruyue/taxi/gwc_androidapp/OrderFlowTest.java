package com.briroria.ruyue.taxi.gwc_androidapp;

import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.currentTrips;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.fromMenu;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.login;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.loginToHome;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.notification;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.open;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.openForm;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.row;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.runUntil;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.showing;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.started;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.submitForm;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.AuditOrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.DoAuditActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.UnAuditedFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableDriverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ManualDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.NoDispatchFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.HistoricalTaskActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.PickUpCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.ReturnCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TravelingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CompletedOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CostDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingOverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.WaitingOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.CurrentOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.HistoryOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * One order through every area: a passenger books with the approver she picks, the approver passes
 * it, a dispatcher gives it a car and a driver, the driver starts and finishes the trip and returns
 * the car. At each step the other side's list, the passenger's My trips and the pushes to the
 * account on the push socket show it; the trip's start and end pushes open the passenger's order
 * screen, which shows the driver and the passenger; the trip's time, km and amount show on its end,
 * its record and the driver's task and cost details. A cancel while the order awaits audit is void for the approver.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    private static final String PASSENGER = "13800000081";
    private static final String APPROVER = "13800000002";
    private static final String DISPATCHER = "13800000082";
    private static final String DRIVER = "13900000081";

    private ServiceController<RySocketClientService> service;
    @After
    public void tearDown() {
        service.destroy();
        System.clearProperty("gwc.location.lat");
        System.clearProperty("gwc.location.lng");
    }

    /** The push socket logs in as the account logged in in the app, as each start of the service does. */
    private void pushSocketAs(String phone) {
        if (service == null) {
            service = AppTestSupport.startedSocketService();
        } else {
            service.startCommand(0, 1);
        }
        assertTrue(runUntil(() -> AppTestSupport.backend().push(phone, "ExtendSession", new JsonObject()), 10000));
    }

    /** The notification once shown, with the title, which is then cleared; returns the screen it opens, of the type. */
    private static Intent pushed(int id, Class<? extends Activity> opens, String title) {
        Notification shown = notification(id);
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(id);
        assertEquals(title, String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(opens.getName(), target(shown).getComponent().getClassName());
        return target(shown);
    }

    /** The order in the passenger's My trips. */
    private static GetOrderResponse passengersOrder(String orderNo) {
        login(PASSENGER);
        for (GetOrderResponse o : currentTrips()) {
            if (o.getOrderNo().equals(orderNo)) {
                return o;
            }
        }
        throw new AssertionError(orderNo + " is not in My trips");
    }

    /** The order's row in the passenger's My trips. */
    private static View tripsRow(String orderNo) {
        login(PASSENGER);
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "CURRENT_ORDER")).setup().get();
        return row(AppTestSupport.list(trips, CurrentOrdersFragment.class), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aBookedOrderIsAuditedDispatchedDrivenAndEnded() throws Exception {
        // The passenger books with the approver she picks, who hears of it on the push socket.
        login(APPROVER);
        pushSocketAs(APPROVER);
        Activity form = openForm(loginToHome(PASSENGER));
        submitForm(form);
        GetOrderResponse booked = currentTrips().stream().filter(o -> o.getOrderNo().startsWith("B")).findFirst().get();
        String orderNo = booked.getOrderNo();
        assertEquals("待审核", booked.getNewOrderStatusStr());
        pushed(113, MainActivity.class, "您有新的未审核订单");

        // The approver finds it pending with its audit step and passes it; the passenger hears the result.
        pushSocketAs(PASSENGER);
        Activity approver = Robolectric.buildActivity(AuditAndDispatchActivity.class, login(APPROVER)).setup().get();
        RecyclerView pending = AppTestSupport.list(approver, UnAuditedFragment.class);
        row(pending, (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
        settle();
        View pendingRow = row(pending, (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
        assertEquals("本单位用车", ((TextView) pendingRow.findViewById(R.id.ry_tv_service_type)).getText().toString());
        pendingRow.findViewById(R.id.ry_tv_details).performClick();
        Activity detail = open(AuditOrderDetailsActivity.class);
        assertTrue(runUntil(() -> AppTestSupport.visibleTexts(detail).contains("李审核待审核"), 10000));
        detail.findViewById(R.id.ry_btn_audit).performClick();
        Activity audit = open(DoAuditActivity.class);
        audit.findViewById(R.id.ry_btn_ensure).performClick();
        assertTrue(runUntil(audit::isFinishing, 10000));
        pushed(112, MyTripsActivity.class, "订单号：" + orderNo + "，审核通过");
        assertEquals("待派车", passengersOrder(orderNo).getNewOrderStatusStr());

        // The dispatcher of the unit gives it a car and a driver; the driver's home gets the task pushed.
        Robolectric.buildActivity(MainActivity.class, login(DRIVER)).setup();
        pushSocketAs(DRIVER);
        Activity dispatcher = Robolectric.buildActivity(AuditAndDispatchActivity.class, login(DISPATCHER)).setup().get();
        row(AppTestSupport.list(dispatcher, NoDispatchFragment.class), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo))
                .findViewById(R.id.ry_btn_audit).performClick();
        ManualDispatchActivity dispatch = open(ManualDispatchActivity.class);
        dispatch.findViewById(R.id.ry_tv_choose_available_car).performClick();
        ChooseAvailableCarActivity cars = open(ChooseAvailableCarActivity.class);
        row(cars.findViewById(R.id.ry_rv_list), (CarSearchServiceInfo c) -> c.getPlateNo().equals("粤A·F1001")).performClick();
        dispatch.findViewById(R.id.ry_tv_choose_available_driver).performClick();
        ChooseAvailableDriverActivity drivers = open(ChooseAvailableDriverActivity.class);
        row(drivers.findViewById(R.id.ry_rv_list), (DriverSearchServiceInfo d) -> d.getName().equals("郭师傅")).performClick();
        dispatch.findViewById(R.id.ry_btn_confirm_dispatch).performClick();
        assertTrue(runUntil(dispatch::isFinishing, 10000));
        pushed(1, MainActivity.class, "您有一张指派订单");
        assertEquals(1, passengersOrder(orderNo).getOrderStatus());
        // The passenger's order screen shows the driver given; its row, the use.
        View tripRow = tripsRow(orderNo);
        assertEquals("本单位用车", ((TextView) tripRow.findViewById(R.id.ry_tv_service_type_name)).getText().toString());
        tripRow.performClick();
        showing(WaitingOrderActivity.class, AppTestSupport.nextStarted(), "郭师傅");
        // Her other order, still awaiting audit, is open on its own screen, which this order's pushes leave open.
        tripsRow("T2026122300008").performClick();
        Activity otherOrder = showing(WaitingOrderActivity.class, AppTestSupport.nextStarted(), "市档案馆");

        // The driver's tasks list it; picking up the car starts the trip, which the passenger hears of.
        // His phone's fix, which the app sends when the trip ends, is at the station (2.3 km away).
        System.setProperty("gwc.location.lat", "23.14937");
        System.setProperty("gwc.location.lng", "113.25792");
        pushSocketAs(PASSENGER);
        Activity driverHome = Robolectric.buildActivity(MainActivity.class, login(DRIVER)).setup().get();
        row(driverHome.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
        settle();
        row(driverHome.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo)).performClick();
        shadowOf(driverHome.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity pickUp = open(PickUpCarActivity.class);
        runUntil(() -> false, 500);
        // the car has a smart key: its code opens in a dialog
        pickUp.findViewById(R.id.ry_iv_qrcode).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取还车辆钥匙，请距离扫码器5-8厘米"), 10000));
        // and a key box's scanner reads it back
        Bitmap code = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ry_dialog_iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("KEY:粤A·F1001:" + orderNo + ":" + DRIVER, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        ShadowDialog.getLatestDialog().dismiss();
        pickUp.findViewById(R.id.ry_rl_pick_up_car).performClick();
        assertTrue(runUntil(pickUp::isFinishing, 10000));
        Activity traveling = open(TravelingActivity.class);
        Intent started = pushed(111, DrivingActivity.class, "行程开始");
        login(PASSENGER);
        showing(DrivingActivity.class, started, "郭师傅");
        login(DRIVER);

        // Finishing the trip opens the car's return; the passenger hears the trip has ended.
        // The stand-in counts minutes begun between times kept to the second: wait past one.
        runUntil(() -> false, 1100);
        traveling.findViewById(R.id.ry_btn_finish).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(traveling::isFinishing, 10000));
        Intent ended = pushed(111, DrivingOverActivity.class, "行程结束");
        assertFalse(otherOrder.isFinishing());
        Activity returnCar = open(ReturnCarActivity.class);
        assertTrue(runUntil(() -> AppTestSupport.visibleTexts(returnCar).contains("上次读数：8800.0公里"), 10000));
        ((RadioButton) returnCar.findViewById(R.id.ry_rb_two)).setChecked(true);
        ((CheckBox) returnCar.findViewById(R.id.ry_cb_no_need_clean)).setChecked(true);
        ((EditText) returnCar.findViewById(R.id.ry_edt_mileage)).setText("8836.2");
        runUntil(() -> false, 1100);
        returnCar.findViewById(R.id.ry_btn_return_car).performClick();
        assertTrue(runUntil(returnCar::isFinishing, 10000));

        // The task is in the driver's history: its details (the unit's order) and cost details show the trip's time, km and amount.
        Activity history = fromMenu(driverHome, "历史任务", HistoricalTaskActivity.class);
        row(history.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo)).performClick();
        Activity task = showing(OrderDetailsActivity.class, started(OrderDetailsActivity.class), "单位订单", "12.50元", "2.3");
        assertTrue(((TextView) task.findViewById(R.id.ry_tv_get_on_time)).length() > 0);
        task.findViewById(R.id.ry_tv_cost_details).performClick();
        showing(CostDetailsActivity.class, started(CostDetailsActivity.class), "2.3公里", "1.0分钟", "时长费", "0.5元", "12.50元");
        // The finished trip in the passenger's My trips: its end and its record show them too.
        GetOrderResponse over = passengersOrder(orderNo);
        assertEquals(6, over.getOrderStatus());
        assertEquals(8, over.getOrderResult());
        showing(DrivingOverActivity.class, ended, "林出行(13800000081)", "1.0", "2.3", "12.50元");
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "HISTORY_ORDER")).setup().get();
        row(AppTestSupport.list(trips, HistoryOrdersFragment.class), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo)).performClick();
        View record = showing(CompletedOrderActivity.class, started(CompletedOrderActivity.class), "详细信息").findViewById(R.id.ry_ll_own_car_order);
        record.findViewById(R.id.ry_ll_expand_container).performClick();
        assertTrue(AppTestSupport.visibleTexts(record).containsAll(List.of("1分", "2.3公里")));
    }

    @Test
    public void anOrderCancelledWhileAwaitingAuditIsVoidForTheApprover() {
        login(APPROVER);
        pushSocketAs(APPROVER);
        tripsRow("T2026122300008").findViewById(R.id.ry_tv_cancel_use_car).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pushed(22300008, MainActivity.class, "订单号：T2026122300008，乘客已取消用车申请");
    }
}
