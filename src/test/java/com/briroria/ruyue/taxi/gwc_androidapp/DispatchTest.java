/*
 * Covers a dispatcher's screens under Robolectric against seeded backend data, mostly through
 * AppTestSupport helpers that open started activities and find rows by their bound data. home logs
 * in and builds the dispatch home from the intent the login starts. startDispatch finds an order
 * row in the waiting fragment's list, taps its dispatch button and checks that the dispatch screen
 * shows that order. The tests pick a car and a driver and confirm, pick a driver who is already
 * busy, file a chargeback, and log in for an organisation with no orders. Each state change is
 * checked by building a fresh home and waiting for its lists to reload.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.list;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.open;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.row;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.started;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.rows;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChargebackActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableDriverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.DispatchOrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ManualDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.DispatchedFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.NoDispatchFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A dispatcher's home opens on the dispatch tab; an order awaiting dispatch gets a car and a
 * driver and moves to the dispatched list; a driver busy in the order's time is reported; a
 * chargeback returns an order. 13800000071 (organisation 106, backend-dispatch.json) has orders
 * DD20201201001/002/004 awaiting dispatch and 003 dispatched to driver 13900000042 (牛师傅) in an
 * overlapping time; 13800000007 (organisation 102) has none.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    /**
     * Three tests use this account, each on a different order (001, 002, 004), because dispatching
     * and charging back change its orders.
     */
    private static final String DISPATCHER = "13800000071";

    /** Logs in and opens the role home the login starts (the dispatch tab for role 7). */
    private static Activity home(String phone) {
        // The login activity is not read again; what matters is the intent it starts, which must
        // be the dispatch home.
        Activity login = AppTestSupport.submitLogin(phone, "123456");
        Intent home = started(AuditAndDispatchActivity.class);
        assertNotNull(home);
        return Robolectric.buildActivity(AuditAndDispatchActivity.class, home).setup().get();
    }

    /**
     * Scans the adapter rows rather than the views, casting each one to an order response; an
     * empty list gives false.
     */
    private static boolean hasOrder(RecyclerView list, String orderNo) {
        for (Object o : rows(list)) {
            if (((GetOrderResponse) o).getOrderNo().equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    private static View order(RecyclerView list, String orderNo) {
        return row(list, (GetOrderResponse o) -> o.getOrderNo().equals(orderNo));
    }

    /** From the waiting list: the order's dispatch button, then the driver chooser of the dispatch screen. */
    private static ManualDispatchActivity startDispatch(Activity home, String orderNo) {
        // Uses the dispatch button inside the row; the chargeback test uses the row's details
        // button instead.
        order(list(home, NoDispatchFragment.class), orderNo).findViewById(R.id.ry_btn_audit).performClick();
        ManualDispatchActivity dispatch = open(ManualDispatchActivity.class);
        // Guards against the dispatch screen opening for a different row.
        assertEquals(orderNo, ((TextView) dispatch.findViewById(R.id.ry_tv_order_no)).getText().toString());
        return dispatch;
    }

    @Test
    public void anOrderDispatchedWithACarAndADriverMovesToTheDispatchedList() {
        Activity home = home(DISPATCHER);
        ManualDispatchActivity dispatch = startDispatch(home, "DD20201201001");

        dispatch.findViewById(R.id.ry_tv_choose_available_car).performClick();
        ChooseAvailableCarActivity cars = open(ChooseAvailableCarActivity.class);
        // Matches the car by its bound plate number, not by displayed text; the chooser is
        // expected to close itself after the pick.
        row(cars.findViewById(R.id.ry_rv_list), (CarSearchServiceInfo c) -> c.getPlateNo().equals("粤A·E1001")).performClick();
        assertTrue(AppTestSupport.runUntil(cars::isFinishing, 2000));

        dispatch.findViewById(R.id.ry_tv_choose_available_driver).performClick();
        ChooseAvailableDriverActivity drivers = open(ChooseAvailableDriverActivity.class);
        row(drivers.findViewById(R.id.ry_rv_list), (DriverSearchServiceInfo d) -> d.getName().equals("马师傅")).performClick();
        assertTrue(AppTestSupport.runUntil(drivers::isFinishing, 2000));
        // Both picks must now appear as visible text on the dispatch screen.
        assertTrue(AppTestSupport.visibleTexts(dispatch).containsAll(List.of("粤A·E1001", "马师傅")));

        dispatch.findViewById(R.id.ry_btn_confirm_dispatch).performClick();
        // The toast is read only after the dispatch screen has closed, so it reflects the confirm
        // request.
        assertTrue(AppTestSupport.runUntil(dispatch::isFinishing, 10000));
        assertEquals("调度成功", ShadowToast.getTextOfLatestToast());

        // The home opened again: the order has left the waiting list and shows as dispatched.
        Activity again = home(DISPATCHER);
        RecyclerView waiting = list(again, NoDispatchFragment.class);
        // The non-empty check stops the wait from passing on a list that has not loaded yet, since
        // an empty list also lacks the order.
        assertTrue(AppTestSupport.runUntil(() -> !rows(waiting).isEmpty() && !hasOrder(waiting, "DD20201201001"), 10000));
        RecyclerView dispatched = list(again, DispatchedFragment.class);
        // The dispatched tab is read without a wait of its own, right after the waiting list has
        // loaded.
        assertTrue(AppTestSupport.visibleTexts(order(dispatched, "DD20201201001")).contains("已调度"));
        order(dispatched, "DD20201201001").findViewById(R.id.ry_tv_details).performClick();
        Activity details = open(DispatchOrderDetailsActivity.class);
        // The details show the car, the driver with his phone number and the dispatcher's name.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(details).containsAll(List.of("粤A·E1001", "马师傅/13900000041", "钱调度")), 2000));
    }

    @Test
    public void aDriverBusyInTheOrdersTimeIsReportedWithTheOrderHoldingHim() {
        ManualDispatchActivity dispatch = startDispatch(home(DISPATCHER), "DD20201201002");
        dispatch.findViewById(R.id.ry_tv_choose_available_driver).performClick();
        ChooseAvailableDriverActivity drivers = open(ChooseAvailableDriverActivity.class);
        // The busy driver still appears in the list, marked by the unable-to-dispatch label.
        View busy = row(drivers.findViewById(R.id.ry_rv_list), (DriverSearchServiceInfo d) -> d.getName().equals("牛师傅"));
        assertEquals(View.VISIBLE, busy.findViewById(R.id.ry_tv_unable_dispatch).getVisibility());

        // Clicking him opens an alert naming the order that holds him instead of selecting him, so
        // the chooser stays open.
        busy.performClick();
        assertTrue(AppTestSupport.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("订单号：DD20201201003"));
        assertFalse(drivers.isFinishing());
    }

    @Test
    public void aChargebackNeedsAReasonAndReturnsTheOrder() {
        Activity home = home(DISPATCHER);
        // Opened through the row's details button, because the chargeback starts from the details
        // screen.
        order(list(home, NoDispatchFragment.class), "DD20201201004").findViewById(R.id.ry_tv_details).performClick();
        Activity details = open(DispatchOrderDetailsActivity.class);
        details.findViewById(R.id.ry_btn_chargeback).performClick();
        ChargebackActivity chargeback = open(ChargebackActivity.class);

        // An empty reason is refused with a toast and the page stays open.
        chargeback.findViewById(R.id.ry_btn_confirm_chargeback).performClick();
        assertTrue(AppTestSupport.runUntil(() -> "请输入退单原因".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(chargeback.isFinishing());
        // the confirm button takes one click a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        ((EditText) chargeback.findViewById(R.id.ry_edt_content)).setText("行程取消");
        // Comes after the one-second pause, so this click is not dropped.
        chargeback.findViewById(R.id.ry_btn_confirm_chargeback).performClick();
        assertTrue(AppTestSupport.runUntil(chargeback::isFinishing, 10000));
        assertEquals("退单成功", ShadowToast.getTextOfLatestToast());
        RecyclerView waiting = list(home(DISPATCHER), NoDispatchFragment.class);
        // The same non-empty guard as after the dispatch, on a freshly built home.
        assertTrue(AppTestSupport.runUntil(() -> !rows(waiting).isEmpty() && !hasOrder(waiting, "DD20201201004"), 10000));
    }

    @Test
    public void anOrganisationWithoutOrdersShowsTheEmptyHint() {
        Activity home = home("13800000007");
        RecyclerView waiting = list(home, NoDispatchFragment.class);
        // Taken from the app's string resource, so a change in wording still matches.
        String hint = home.getString(R.string.ry_dispatch_tv_none_no_dispatch_hint);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(waiting).contains(hint), 10000));
        // The hint is visible inside the list while the adapter holds no rows, so it is not an
        // order row.
        assertTrue(rows(waiting).isEmpty());
    }
}
