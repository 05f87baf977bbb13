package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.currentTrips;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.loginToHome;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.nextStarted;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.openForm;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.openNext;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.pickAddress;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.submitForm;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarReasonActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarRemarkActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.MainPublicAffairsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J6/J10/J12: booking an official car from the passenger home: start and end picked in the
 * address picker, the form filled (time, reason, auditor) and submitted to the backend stand-in,
 * then the order in My trips; booking again offers the last addresses, choices and reasons. 13800000051 may book type 1 and is offered type 4 without a right.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private static final String PASSENGER = "13800000051";

    @Test
    public void aPassengerBooksAnOfficialCarAndFindsItInMyTrips() {
        Activity home = loginToHome(PASSENGER);
        Activity form = openForm(home);

        // Without a use time the form refuses to submit.
        form.findViewById(R.id.ry_btn_call_car).performClick();
        assertEquals("请选择上车时间", ShadowToast.getTextOfLatestToast());

        submitForm(form);
        List<String> texts = AppTestSupport.visibleTexts(form);
        assertTrue(texts.toString(), texts.contains("办公室") && texts.contains("市政府会议") && texts.contains("李审核"));

        List<GetOrderResponse> trips = currentTrips();
        assertEquals(1, trips.size());
        GetOrderResponse order = trips.get(0);
        assertEquals("广东省--广州市--广州火车站--", order.getEnd());
        assertEquals("待审核", order.getNewOrderStatusStr());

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
}
