/*
 * Drives an approver through the audit screens under Robolectric. Each test logs in, opens the
 * audit-and-dispatch home the login launches, waits for a pending or audited list fragment, and
 * finds an order's row by order number in the adapter's data. It then taps views in that row to
 * reach details, audit logs, reasons and the audit form. Loading is asynchronous, so nearly every
 * step polls with a timeout, and settle advances the main looper between list loads and taps. The
 * tests cover passing, failing with a reason, the audited-list filter, a round that needs a next
 * auditor, an empty pending list, and a rent order's car.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.AuditOrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.CarInfoDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.DoAuditActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.AuditedFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.UnAuditedFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.AuditAndDispatchActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.AuditLogActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.UseCarRemarkDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CancelledOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.HistoryOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An approver's audit tab (pending and audited lists), the order detail and the audit form,
 * against the backend stand-in (backend-audit.json). 13800001601 (organisation 104) has three
 * orders awaiting audit, SH2012160003 needing a second round; 13800001603 (organisation 105) has
 * none.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {

    /** Logs in and opens the home the login chose, the audit-and-dispatch screen. */
    private static AuditAndDispatchActivity loginAndOpenAudit(String phone) {
        // The returned activity is not used; the login matters for the home intent it launches,
        // which the next line reads back.
        Activity login = AppTestSupport.submitLogin(phone, "123456");
        // started gives the intent the login launched for this activity class, or null if none was
        // launched, hence the assertNotNull.
        Intent home = AppTestSupport.started(AuditAndDispatchActivity.class);
        assertNotNull(home);
        // Building from that intent keeps any extras the login put in it.
        return Robolectric.buildActivity(AuditAndDispatchActivity.class, home).setup().get();
    }

    private static RecyclerView waitForList(AuditAndDispatchActivity home, Class<? extends Fragment> page) {
        // A one-element array because a lambda may only capture effectively final locals; the
        // condition stores each lookup into it.
        RecyclerView[] found = new RecyclerView[1];
        // Both the fragment's RecyclerView and its adapter must exist, because position later
        // reads the adapter's data. The assignment inside keeps the latest lookup for the return.
        assertTrue(AppTestSupport.runUntil(() -> (found[0] = AppTestSupport.list(home.getSupportFragmentManager(), page)) != null
                && found[0].getAdapter() != null, 5000));
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView list, String orderNo) {
        // Assumes the adapter is a BaseQuickAdapter holding GetOrderResponse rows; any other
        // adapter type throws ClassCastException.
        List<GetOrderResponse> rows = (List<GetOrderResponse>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Linear scan of the loaded data, so the first row with a matching order number wins.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getOrderNo().equals(orderNo)) {
                return i;
            }
        }
        // -1 stands for "not in the list", which tests read either as not loaded yet or as removed
        // after an audit.
        return -1;
    }

    /** Scrolls the order's row into view and taps one of its views. */
    private static void tapRow(RecyclerView list, String orderNo, int viewId) {
        // Position is recomputed at each step, since the list may reload and shift rows between
        // calls.
        assertTrue(AppTestSupport.runUntil(() -> position(list, orderNo) >= 0, 10000));
        list.scrollToPosition(position(list, orderNo));
        // scrollToPosition only requests a layout, so the view holder appears once the row has
        // been laid out, within 2000 ms.
        assertTrue(AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(position(list, orderNo)) != null, 2000));
        // The click goes to the named child of the row, for example the details link or the audit
        // button, not to the row itself.
        list.findViewHolderForAdapterPosition(position(list, orderNo)).itemView.findViewById(viewId).performClick();
    }

    /** Lets the pull-to-refresh header close after a load, as it has long before anyone taps. */
    private static void settle() {
        // idleFor moves the main looper's clock 2 seconds ahead and runs every task that becomes
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aPendingOrderIsViewedPassedAndMovesToTheAuditedList() {
        AuditAndDispatchActivity home = loginAndOpenAudit("13800001601");
        RecyclerView pending = waitForList(home, UnAuditedFragment.class);
        // Waiting for the row first ensures the first load has finished before the vibration is
        // checked.
        assertTrue(AppTestSupport.runUntil(() -> position(pending, "SH2012160001") >= 0, 10000));
        // the first load reminds the approver
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // getMilliseconds reports the duration of the last vibrate call, here 1000 ms.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        settle();

        tapRow(pending, "SH2012160001", R.id.ry_tv_details);
        Activity detail = AppTestSupport.open(AuditOrderDetailsActivity.class);
        List<String> texts = AppTestSupport.visibleTexts(detail);
        assertTrue(texts.contains("示例市会展中心"));
        assertTrue(texts.contains("12.5公里"));
        // The auditor line arrives after the rest of the details, so it is polled rather than read
        // once.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(detail).contains("李审批待审核"), 10000));
        // its audit rounds and its reason open from the auditor and reason rows
        detail.findViewById(R.id.ry_ll_auditor).performClick();
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.open(AuditLogActivity.class)).contains("李审批"));
        detail.findViewById(R.id.ry_ll_car_reason).performClick();
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.open(UseCarRemarkDetailActivity.class)).contains("参加审计工作会议"));

        // For this single-round order the audit form hides the next-auditor row; compare the
        // second-round order further down, where it appears.
        detail.findViewById(R.id.ry_btn_audit).performClick();
        Activity audit = AppTestSupport.open(DoAuditActivity.class);
        assertEquals(View.GONE, audit.findViewById(R.id.ry_ll_next_auditor).getVisibility());
        audit.findViewById(R.id.ry_btn_ensure).performClick();
        // The form finishes only after the submission has been answered.
        assertTrue(AppTestSupport.runUntil(audit::isFinishing, 10000));
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        // Passing also closes the details screen the form was opened from.
        assertTrue(AppTestSupport.runUntil(detail::isFinishing, 2000));

        // The pending list must reload to drop the order before the audited tab is checked.
        assertTrue(AppTestSupport.runUntil(() -> position(pending, "SH2012160001") < 0, 10000));
        RecyclerView audited = waitForList(home, AuditedFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> position(audited, "SH2012160001") >= 0, 10000));
        tapRow(audited, "SH2012160001", R.id.ry_tv_details);
        Activity passed = AppTestSupport.open(AuditOrderDetailsActivity.class);
        // For an order already audited, the details hide the audit button and show a status image
        // instead.
        assertEquals(View.GONE, passed.findViewById(R.id.ry_btn_audit).getVisibility());
        assertEquals(View.VISIBLE, passed.findViewById(R.id.ry_iv_audit_status).getVisibility());
    }

    @Test
    public void notPassingNeedsAReasonWhichTheReasonTagsFillIn() {
        AuditAndDispatchActivity home = loginAndOpenAudit("13800001601");
        RecyclerView pending = waitForList(home, UnAuditedFragment.class);
        tapRow(pending, "SH2012160002", R.id.ry_btn_audit);
        settle();
        Activity audit = AppTestSupport.open(DoAuditActivity.class);
        ViewGroup reasons = audit.findViewById(R.id.ry_tag_flow_layout);
        // The reason tags come from the backend, so their count of 3 is polled.
        assertTrue(AppTestSupport.runUntil(() -> reasons.getChildCount() == 3, 10000));

        // Choosing the failing option reveals the reason tags.
        audit.findViewById(R.id.ry_rb_fail).performClick();
        assertEquals(View.VISIBLE, reasons.getVisibility());
        audit.findViewById(R.id.ry_btn_ensure).performClick();
        // With the content field still empty, submitting only shows the hint toast and the form
        // stays open.
        assertTrue(AppTestSupport.runUntil(() -> "请填写不通过原因".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(audit.isFinishing());
        // the button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Tapping a tag copies its text into the content field.
        reasons.getChildAt(0).performClick();
        assertEquals("用车事由不充分", ((TextView) audit.findViewById(R.id.ry_edt_content)).getText().toString());
        audit.findViewById(R.id.ry_btn_ensure).performClick();
        assertTrue(AppTestSupport.runUntil(audit::isFinishing, 10000));
        assertEquals("审核不通过", ShadowToast.getTextOfLatestToast());

        assertTrue(AppTestSupport.runUntil(() -> position(pending, "SH2012160002") < 0, 10000));
        RecyclerView audited = waitForList(home, AuditedFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> position(audited, "SH2012160002") >= 0, 10000));
        assertTrue(AppTestSupport.visibleTexts(audited).contains("审核不通过"));

        // The filter keeps to one status: 不通过 lists that order alone, then 全部 lists both audited ones again.
        settle();
        home.findViewById(R.id.ry_ll_filter).performClick();
        ViewGroup statuses = home.findViewById(R.id.ry_tf_audit_status);
        // Tag index 2 is selected, and the finish button applies the filter to the audited list.
        statuses.getChildAt(2).performClick();
        home.findViewById(R.id.ry_tv_finish).performClick();
        // SH2012150001 is the other audited order; it must vanish while only the failing order
        // remains.
        assertTrue(AppTestSupport.runUntil(() -> position(audited, "SH2012150001") < 0 && position(audited, "SH2012160002") >= 0, 10000));
        settle();
        home.findViewById(R.id.ry_ll_filter).performClick();
        statuses.getChildAt(0).performClick();
        // Choosing index 0 clears index 2, so the status tags allow one selection at a time.
        assertFalse(statuses.getChildAt(2).isSelected());
        home.findViewById(R.id.ry_tv_finish).performClick();
        assertTrue(AppTestSupport.runUntil(() -> position(audited, "SH2012150001") >= 0 && position(audited, "SH2012160002") >= 0, 10000));

        // The applicant's record of it shows the reason, and its audit log says not agreed.
        AppTestSupport.login("13800001604");
        // Opened as the applicant, with the history tab chosen by the intent's HISTORY_ORDER
        // value.
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "HISTORY_ORDER")).setup().get();
        // row finds the order's row in the history list by its order number, and the click opens
        // its record.
        AppTestSupport.row(AppTestSupport.list(trips, HistoryOrdersFragment.class), (GetOrderResponse o) -> o.getOrderNo().equals("SH2012160002")).performClick();
        // showing waits for the started CancelledOrderActivity to display both given texts.
        Activity cancelled = AppTestSupport.showing(CancelledOrderActivity.class, AppTestSupport.started(CancelledOrderActivity.class),
                "审核未通过原因", "不通过：用车事由不充分");
        cancelled.findViewById(R.id.ry_ll_auditor).performClick();
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.open(AuditLogActivity.class)).contains("不同意"));
    }

    @Test
    public void aRoundBeforeTheLastNeedsTheNextAuditor() {
        AuditAndDispatchActivity home = loginAndOpenAudit("13800001601");
        RecyclerView pending = waitForList(home, UnAuditedFragment.class);
        tapRow(pending, "SH2012160003", R.id.ry_btn_audit);
        Activity audit = AppTestSupport.open(DoAuditActivity.class);
        View nextAuditor = audit.findViewById(R.id.ry_ll_next_auditor);
        // The next-auditor row appears only after the order's audit rounds load, so its visibility
        // is polled.
        assertTrue(AppTestSupport.runUntil(() -> nextAuditor.getVisibility() == View.VISIBLE, 10000));

        audit.findViewById(R.id.ry_btn_ensure).performClick();
        // The refusal is checked without waiting, so the toast must be shown during the click
        // itself.
        assertEquals("请选择审核人", ShadowToast.getTextOfLatestToast());
        assertFalse(audit.isFinishing());
    }

    @Test
    public void anApproverWithNothingPendingSeesTheEmptyHint() {
        AuditAndDispatchActivity home = loginAndOpenAudit("13800001603");
        RecyclerView pending = waitForList(home, UnAuditedFragment.class);
        // The empty hint is polled because the list starts empty before the load finishes as well.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(pending).contains("暂无待审核订单"), 10000));
        assertEquals(-1, position(pending, "SH2012160001"));
    }

    /** A rent order's details list its car, whose row opens the car's details. */
    @Test
    public void aRentOrdersCarOpensFromItsDetails() {
        AuditAndDispatchActivity home = loginAndOpenAudit("13800001601");
        RecyclerView pending = waitForList(home, UnAuditedFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> position(pending, "SH2012160009") >= 0, 10000));
        settle();
        tapRow(pending, "SH2012160009", R.id.ry_tv_details);
        Activity detail = AppTestSupport.open(AuditOrderDetailsActivity.class);
        View carRow = detail.findViewById(R.id.ry_ll_car_info);
        // The car row becomes visible only once the rent order's details have loaded.
        assertTrue(AppTestSupport.runUntil(() -> carRow.getVisibility() == View.VISIBLE, 10000));
        carRow.performClick();
        Activity car = AppTestSupport.open(CarInfoDetailActivity.class);
        // The first argument prints the car screen's texts if the car name never shows up.
        assertTrue(AppTestSupport.visibleTexts(car).toString(), AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(car).contains("丰田卡罗拉"), 10000));
    }
}
