package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.currentTrips;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.find;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.login;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.loginToHome;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.notification;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.nextStarted;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.openForm;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.openNext;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.pickAddress;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.pickTime;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.row;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.submitForm;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.UnAuditedFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarReasonActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarRemarkActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.ApplyCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.ChooseCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.MainPublicAffairsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseContactsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.MapSelectionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.UseCarRemarkDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.WaitingOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.CurrentOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.SelectCityActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking an official car from the passenger home: start and end picked in the
 * address picker, the form filled (time, reason, auditor) and submitted to the backend stand-in,
 * then the order in My trips; booking again offers the last addresses, choices and reasons. 13800000051 may book type 1 and is offered type 4 without a right.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private static final String PASSENGER = "13800000051";

    private ServiceController<RySocketClientService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void aPassengerBooksAnOfficialCarAndFindsItInMyTrips() throws java.io.IOException {
        Activity home = loginToHome(PASSENGER);
        Activity form = openForm(home);

        // A photo taken on the remark page goes with the order.
        form.findViewById(R.id.ry_ll_use_car_reason).performClick();
        Activity remark = openNext(UseCarRemarkActivity.class);
        AppTestSupport.takePicture(remark);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.rows(remark.findViewById(R.id.ry_rv_pic)).size() == 2, 20000));
        ((EditText) remark.findViewById(R.id.ry_edt_reasons_content)).setText("市政府会议");
        remark.findViewById(R.id.ry_btn_commit).performClick();
        assertTrue(remark.isFinishing());
        // The reason row takes another click only after a second.
        AppTestSupport.runUntil(() -> false, 1100);

        // Without a use time the form refuses to submit.
        form.findViewById(R.id.ry_btn_call_car).performClick();
        assertEquals("请选择上车时间", ShadowToast.getTextOfLatestToast());

        // Passenger: the saved one is offered and taken.
        form.findViewById(R.id.ry_ll_select_passenger).performClick();
        Activity contacts = openNext(ChooseContactsActivity.class);
        RecyclerView saved = contacts.findViewById(R.id.ry_rv_common_contact);
        assertTrue(AppTestSupport.runUntil(() -> saved.getChildCount() == 3, 10000));
        assertEquals(List.of("常用联系人", "钱同事 (13700000051)", "清空常用联系人"), AppTestSupport.visibleTexts(saved));
        saved.getChildAt(1).performClick();
        assertTrue(contacts.isFinishing());

        submitForm(form);
        List<String> texts = AppTestSupport.visibleTexts(form);
        assertTrue(texts.toString(), texts.contains("办公室") && texts.contains("市政府会议") && texts.contains("李审核")
                && texts.contains("钱同事\n13700000051"));

        List<GetOrderResponse> trips = currentTrips();
        assertEquals(1, trips.size());
        GetOrderResponse order = trips.get(0);
        assertEquals("广东省--广州市--广州火车站--", order.getEnd());
        assertEquals("待审核", order.getNewOrderStatusStr());

        // The order's details open its remark details, which draw the photo.
        MyTripsActivity tripsPage = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "CURRENT_ORDER")).setup().get();
        AppTestSupport.row(AppTestSupport.list(tripsPage, CurrentOrdersFragment.class),
                (GetOrderResponse o) -> o.getOrderNo().equals(order.getOrderNo())).performClick();
        Activity details = AppTestSupport.showing(WaitingOrderActivity.class, nextStarted(), "订单号：" + order.getOrderNo());
        details.findViewById(R.id.ry_iv_remark).performClick();
        Activity remarkDetail = AppTestSupport.showing(UseCarRemarkDetailActivity.class, nextStarted(), "市政府会议");
        RecyclerView photos = remarkDetail.findViewById(R.id.ry_rv_pic);
        assertTrue(AppTestSupport.runUntil(() -> photos.getChildCount() == 1, 5000));
        ImageView photo = photos.getChildAt(0).findViewById(R.id.ry_iv_pic);
        // drawn from the picture the URL answers, not a placeholder of the resources (loading, load failed)
        assertTrue(AppTestSupport.runUntil(() -> photo.getDrawable() instanceof BitmapDrawable
                && shadowOf(photo.getDrawable()).getCreatedFromResId() == -1, 10000));

        // Booking again: the picker offers the last start without typing, the form brings back
        // the last order's choices and the reason given before can be picked.
        home.findViewById(R.id.ry_tv_start_address).performClick();
        Activity picker = openNext(ChooseAddressActivity.class);
        RecyclerView last = picker.findViewById(R.id.ry_rv_address);
        assertTrue(AppTestSupport.runUntil(() -> last.getChildCount() == 1, 10000));
        assertTrue(AppTestSupport.visibleTexts(last.getChildAt(0)).contains("广州市人民政府"));
        last.getChildAt(0).performClick();
        picker.findViewById(R.id.ry_btn_confirm).performClick();
        Activity again = openNext(MainPublicAffairsActivity.class);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(again).contains("李审核"), 10000));
        again.findViewById(R.id.ry_ll_use_car_reason).performClick();
        Activity remarkAgain = openNext(UseCarRemarkActivity.class);
        assertTrue(AppTestSupport.runUntil(() -> remarkAgain.findViewById(R.id.ry_tv_reason).getVisibility() == View.VISIBLE, 10000));
        remarkAgain.findViewById(R.id.ry_ll_reasons).performClick();
        Activity reasons = openNext(UseCarReasonActivity.class);
        RecyclerView used = reasons.findViewById(R.id.ry_rv_reason);
        assertTrue(AppTestSupport.runUntil(() -> used.getChildCount() == 1, 5000));
        used.getChildAt(0).performClick();
        assertTrue(reasons.isFinishing());
        assertEquals("市政府会议", ((EditText) remarkAgain.findViewById(R.id.ry_edt_reasons_content)).getText().toString());
    }

    @Test
    public void aTypeWithoutRightShowsTheServerMessage() {
        Activity home = loginToHome(PASSENGER);
        RecyclerView types = home.findViewById(R.id.ry_rv_tab);
        assertTrue(AppTestSupport.runUntil(() -> types.getChildCount() == 2, 5000));
        types.getChildAt(1).performClick();
        pickAddress(home, R.id.ry_tv_start_address, "广州市人民政府");
        pickAddress(home, R.id.ry_tv_end_address, "广州火车站");
        assertTrue(AppTestSupport.runUntil(() -> "您没有该用车类型的权限".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(nextStarted());
    }

    @Test
    public void theCityChosenFromThePickersCityRowLimitsTheSearch() {
        Activity home = loginToHome(PASSENGER);
        home.findViewById(R.id.ry_tv_start_address).performClick();
        Activity picker = openNext(ChooseAddressActivity.class);
        TextView cityRow = picker.findViewById(R.id.ry_tv_choose_city);
        EditText input = picker.findViewById(R.id.ry_edt_input_address);
        RecyclerView found = picker.findViewById(R.id.ry_rv_address);
        input.setText("深圳北站");
        assertTrue(AppTestSupport.runUntil(() -> "未搜索到相关地址".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The city picker lists the province's cities by pinyin under the located and hot cities.
        cityRow.performClick();
        Activity cities = openNext(SelectCityActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(cities);
        assertTrue(texts.toString(), texts.containsAll(List.of("选择城市", "热门城市", "潮州市", "东莞市", "佛山市")));
        RecyclerView list = cities.findViewById(R.id.ry_rv_list);
        assertEquals(21, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        find(cities.findViewById(R.id.ry_rv_hot_city), "珠海市").performClick();
        assertTrue(cities.isFinishing());
        assertEquals("珠海市", cityRow.getText().toString());

        // The row takes a second click only after a second; a city of the list is chosen.
        AppTestSupport.runUntil(() -> false, 500);
        cityRow.performClick();
        RecyclerView again = openNext(SelectCityActivity.class).findViewById(R.id.ry_rv_list);
        again.scrollToPosition(15);
        assertTrue(AppTestSupport.runUntil(() -> find(again, "深圳市") != null, 2000));
        find(again, "深圳市").performClick();
        assertEquals("深圳市", cityRow.getText().toString());
        input.setText("深圳北站");
        assertTrue(AppTestSupport.runUntil(() -> found.getChildCount() == 1, 10000));
        assertTrue(AppTestSupport.visibleTexts(found.getChildAt(0)).contains("深圳北站"));
        found.getChildAt(0).performClick();
        picker.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Logs in 13800000171, picks the car type tab, start and end, and the use time of the form it opens. */
    private static Activity formOfType(int tab, int timeRow) {
        Activity home = loginToHome("13800000171");
        RecyclerView types = home.findViewById(R.id.ry_rv_tab);
        assertTrue(AppTestSupport.runUntil(() -> types.getChildCount() == 3, 5000));
        types.getChildAt(tab).performClick();
        Activity form = openForm(home);
        pickTime(form, timeRow);
        return form;
    }

    /** A law-enforcement request lists the cars other units supply, nearest first, and takes a whole unit. */
    @Test
    public void aLawEnforcementRequestTakesCarsOfOtherUnits() {
        Activity form = formOfType(2, R.id.ry_law_ll_select_use_car_time);
        form.findViewById(R.id.ry_law_tv_apply_car).performClick();
        Activity apply = openNext(ApplyCarActivity.class);
        RecyclerView units = apply.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> units.getChildCount() == 5, 10000));
        List<String> texts = AppTestSupport.visibleTexts(apply);
        assertEquals(List.of("示例市执法车辆保障中心", "粤A·Z7101", "丰田普拉多"), texts.subList(2, 5));
        assertTrue(texts.toString(), texts.indexOf("粤A·Z7102") < texts.indexOf("示例市应急车辆服务站"));
        units.getChildAt(0).findViewById(R.id.ry_iv_select).performClick();
        assertTrue(AppTestSupport.visibleTexts(apply).contains("已选2辆"));
        apply.findViewById(R.id.ry_top_view_tv_right).performClick();
        assertTrue(apply.isFinishing());
        assertTrue(AppTestSupport.visibleTexts(form).contains("已选2辆车，不需要司机"));

        giveReasonAndAuditor(form, R.id.ry_law_ll_use_car_reason, R.id.ry_law_ll_select_auditor, "联合执法", "带执法记录仪");
        // Reopened, the remark page shows the note and the reason each in its field.
        form.findViewById(R.id.ry_law_ll_use_car_reason).performClick();
        Activity remark = openNext(UseCarRemarkActivity.class);
        assertEquals("带执法记录仪", ((EditText) remark.findViewById(R.id.ry_edt_content)).getText().toString());
        assertEquals("联合执法", ((EditText) remark.findViewById(R.id.ry_edt_reasons_content)).getText().toString());
        remark.findViewById(R.id.ry_btn_commit).performClick();
        AppTestSupport.runUntil(() -> false, 1100);
        form.findViewById(R.id.ry_law_btn_submit).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        submitted(form);
        assertTrue(currentTrips().stream().anyMatch(o -> "联合执法".equals(o.getRemark()) && "带执法记录仪".equals(o.getNote())));
    }

    /** Gives the reason and note on the remark page the form's row opens and picks the first auditor offered. */
    private static void giveReasonAndAuditor(Activity form, int reasonRow, int auditorRow, String reason, String note) {
        form.findViewById(reasonRow).performClick();
        Activity remark = openNext(UseCarRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.ry_edt_reasons_content)).setText(reason);
        ((EditText) remark.findViewById(R.id.ry_edt_content)).setText(note);
        remark.findViewById(R.id.ry_btn_commit).performClick();
        assertTrue(remark.isFinishing());
        form.findViewById(auditorRow).performClick();
        AppTestSupport.confirmPicker();
        // The submit button takes a click only a second after the form's last one.
        AppTestSupport.runUntil(() -> false, 1100);
    }

    /** Waits for the form's success alert, taps it and sees the form close. */
    private static void submitted(Activity form) {
        assertTrue(AppTestSupport.runUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null, 10000));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppTestSupport.runUntil(form::isFinishing, 2000));
    }

    /** Picks the service type at the index (带驾, 自驾) in the picker of the social form's row. */
    private static void pickServiceType(Activity form, int index) {
        // The row takes a click only a second after its last one.
        AppTestSupport.runUntil(() -> false, 1100);
        form.findViewById(R.id.ry_social_tv_service_type).performClick();
        View bar = (View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").getParent();
        ((WheelView) ((ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(1)).getChildAt(0)).setCurrentItem(index);
        AppTestSupport.confirmPicker();
    }

    /**
     * A social car is chosen from the first lease channel's cars, priced for the booked time;
     * the order awaits the approver picked, who hears of it and finds it pending.
     */
    @Test
    public void aSocialCarIsChosenFromTheLeaseChannels() {
        login("13800000002");
        service = AppTestSupport.startedSocketService();
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.backend().push("13800000002", "ExtendSession", new JsonObject()), 10000));
        Activity form = formOfType(1, R.id.ry_social_ll_select_use_car_time);
        // Self-drive: the sheet of a self-drive car names it and its deposits.
        pickServiceType(form, 1);
        form.findViewById(R.id.ry_social_ll_select_car).performClick();
        RecyclerView own = openNext(ChooseCarActivity.class).findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> own.getChildCount() > 0, 10000));
        own.getChildAt(0).findViewById(R.id.ry_tv_choose_car).performClick();
        Dialog selfDrive = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(selfDrive.getWindow().getDecorView()).containsAll(
                List.of("自驾租车", "关闭", "大众朗逸", "租车押金3000.0元，违章押金2000.0元", "选用此车")));
        selfDrive.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(AppTestSupport.visibleTexts(form).contains("大众朗逸"));

        // With a driver: another type clears the car; the sheet gives the car's billing rules.
        pickServiceType(form, 0);
        form.findViewById(R.id.ry_social_ll_select_car).performClick();
        Activity cars = openNext(ChooseCarActivity.class);
        RecyclerView list = cars.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> list.getChildCount() >= 2, 10000));
        assertTrue(AppTestSupport.visibleTexts(list.getChildAt(0)).containsAll(List.of("丰田凯美瑞", "经济型轿车", "450.00/日均")));
        assertTrue(AppTestSupport.visibleTexts(list.getChildAt(1)).contains("别克GL8"));
        list.getChildAt(0).findViewById(R.id.ry_tv_choose_car).performClick();
        Dialog rent = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(rent.getWindow().getDecorView()).containsAll(
                List.of("带驾租车", "关闭", "丰田凯美瑞", "基础套餐（含60公里，240分钟）", "选用此车")));
        rent.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(cars.isFinishing());
        assertTrue(AppTestSupport.visibleTexts(form).containsAll(List.of("丰田凯美瑞", "1天，450.00元")));

        giveReasonAndAuditor(form, R.id.ry_social_ll_use_car_reason, R.id.ry_social_tv_auditor, "执法检查", "");
        form.findViewById(R.id.ry_social_btn_submit).performClick();
        submitted(form);
        String orderNo = currentTrips().stream().filter(o -> "执法检查".equals(o.getRemark())).findFirst().get().getOrderNo();
        assertEquals("您有新的未审核订单", String.valueOf(notification(113).extras.getCharSequence(Notification.EXTRA_TITLE)));
        Activity approver = Robolectric.buildActivity(AuditAndDispatchActivity.class, login("13800000002")).setup().get();
        row(AppTestSupport.list(approver, UnAuditedFragment.class), (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
    }

    /** The map picker of the address page names the place at the map centre and hands it back. */
    @Test
    public void aPlaceIsPickedOnTheMap() {
        Activity home = loginToHome(PASSENGER);
        home.findViewById(R.id.ry_tv_start_address).performClick();
        Activity picker = openNext(ChooseAddressActivity.class);
        picker.findViewById(R.id.ry_iv_map_selection).performClick();
        Activity map = openNext(MapSelectionActivity.class);
        TextView name = map.findViewById(R.id.ry_tv_address_name);
        assertTrue(AppTestSupport.runUntil(() -> name.getText().length() > 0, 10000));
        String place = name.getText().toString();
        map.findViewById(R.id.ry_tv_ensure).performClick();
        assertTrue(map.isFinishing());
        assertTrue(AppTestSupport.visibleTexts(picker).toString(), AppTestSupport.visibleTexts(picker).contains(place));
        picker.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(place, ((TextView) home.findViewById(R.id.ry_tv_start_address)).getText().toString());
        // The home's requests for the new start end within this test.
        AppTestSupport.runUntil(() -> false, 1000);
    }
}
