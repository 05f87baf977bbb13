/*
 * Exercises My trips as a passenger against the backend: the current and history tabs, the screen
 * each row opens according to its status, urging, cancelling, rating, and a cancel the server
 * refuses. Each tab's RecyclerView is found through the fragment of that type once it has a view,
 * and rows are read from the BaseQuickAdapter's data. Order numbers identify the rows, and row()
 * scrolls a row into view before it is tapped. Started screens are taken from the application's
 * queue, either at once or, through started(), after waiting for a background request. Each test
 * logs in first, since openTrips builds the screen for the current session.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CancelledOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CompletedOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingOverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.WaitingOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.CurrentOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.HistoryOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.CancelOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.CancelOrderProtocol;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My trips (current and history tabs), following a live order and cancelling from the
 * list, against the backend stand-in. 13800000041 has orders in every state (backend-trip.json),
 * 13800000042 has none.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the list of the first fragment of the given type whose view exists; null while the
     * fragment has not created its view, which openTrips waits out.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.ry_rv_list);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<GetOrderResponse> rows(RecyclerView list) {
        // The unchecked cast assumes the adapter holds GetOrderResponse items, which the calls on
        // order numbers below depend on.
        return (List<GetOrderResponse>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The next screen started, waiting for a background request. */
    private static Intent started() {
        // A one-element array lets the lambda store the intent it took, because
        // getNextStartedActivity removes it and a second call would miss it.
        Intent[] next = new Intent[1];
        AppTestSupport.runUntil(() -> (next[0] = nextStarted()) != null, 10000);
        assertNotNull(next[0]);
        return next[0];
    }

    private static List<String> orderNos(RecyclerView list) {
        List<String> nos = new ArrayList<>();
        for (GetOrderResponse order : rows(list)) {
            nos.add(order.getOrderNo());
        }
        return nos;
    }

    /** Opens My trips and waits for the current list's first answer. */
    private static MyTripsActivity openTrips() {
        // Opens the screen on its current tab through newIntent with "CURRENT_ORDER".
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "CURRENT_ORDER")).setup().get();
        // Waits only for the current fragment's view; callers then wait separately for its rows to
        // arrive.
        assertTrue(AppTestSupport.runUntil(() -> list(trips, CurrentOrdersFragment.class) != null, 5000));
        return trips;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, String orderNo) {
        // The order must already be in the list; otherwise indexOf returns -1 and no holder is
        // found.
        int position = orderNos(list).indexOf(orderNo);
        list.scrollToPosition(position);
        // Scrolling is laid out on a later looper turn, so the holder may take up to 2 s to exist.
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the row's cancel and the sheet's "取消用车". */
    private static void cancelFromList(RecyclerView list, String orderNo) {
        row(list, orderNo).itemView.findViewById(R.id.ry_tv_cancel_use_car).performClick();
        // The cancel tap opens an item list as an AlertDialog, and item 0 is taken as the cancel
        // choice.
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(sheet);
        shadowOf(sheet).clickOnItem(0);
    }

    @Test
    public void theCurrentTabListsTheOrdersAndOpensEachByItsStatus() {
        // Every test logs in before openTrips, since the list requests use the current session.
        AppTestSupport.login("13800000041");
        MyTripsActivity trips = openTrips();
        RecyclerView current = list(trips, CurrentOrdersFragment.class);
        // Waiting for one order implies the first page has loaded; the next checks read the same
        // data without waiting.
        assertTrue(AppTestSupport.runUntil(() -> orderNos(current).contains("T2026121800003"), 10000));
        assertTrue(orderNos(current).contains("T2026121900002"));
        // An ended order (T2026121500004) belongs to history, so the current tab must not list it.
        assertFalse("ended orders are history", orderNos(current).contains("T2026121500004"));
        assertTrue(AppTestSupport.visibleTexts(row(current, "T2026121900002").itemView).contains("司机已出发"));

        // the ended trip shows what was driven, the trip under way its driver and plan
        row(current, "T2026121600007").itemView.performClick();
        // A row opens the screen for its status; this one, DrivingOverActivity, must show the
        // passenger line and the distance 18.2.
        AppTestSupport.showing(DrivingOverActivity.class, nextStarted(), "周行程(13800000041)", "18.2");
        row(current, "T2026121800003").itemView.performClick();
        AppTestSupport.showing(DrivingActivity.class, nextStarted(), "王师傅", "全程32.5公里", "2026-12-18 11:00:00");
        // following the dispatched order: its driver and car come from the server
        row(current, "T2026121900002").itemView.performClick();
        // Driver and car texts are filled from a server request after the screen opens, so showing
        // has to find them in WaitingOrderActivity.
        AppTestSupport.showing(WaitingOrderActivity.class, nextStarted(), "王师傅", "粤A12345-广汽传祺GA6", "等待上车", "省人民医院");
    }

    @Test
    public void urgingAndCancellingFromTheListMovesTheOrderToHistory() {
        AppTestSupport.login("13800000041");
        MyTripsActivity trips = openTrips();
        RecyclerView current = list(trips, CurrentOrdersFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> orderNos(current).contains("T2026122000001"), 10000));

        // Urging sends a request, and its success shows the toast awaited below.
        row(current, "T2026122000001").itemView.findViewById(R.id.ry_tv_urge).performClick();
        assertTrue(AppTestSupport.runUntil(() -> "已提醒审核人尽快审核".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // the law-enforcement order names its passenger the case handler; the row, reused for the
        // order after it once it is cancelled, names the passenger again
        int position = orderNos(current).indexOf("T2026122000001");
        // The row's label is read before cancelling, because the same holder is rebound
        // afterwards.
        assertEquals("办案人", nameHint(row(current, "T2026122000001")));
        cancelFromList(current, "T2026122000001");
        assertTrue(AppTestSupport.runUntil(() -> !orderNos(current).contains("T2026122000001"), 10000));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // After removal, the order that moves into the freed position must get the ordinary
        // passenger label again, so a rebound holder must not keep the previous label.
        assertEquals("乘车人：", nameHint(row(current, orderNos(current).get(position))));

        // My trips opened again on its history tab (as the audit-result notice does)
        MyTripsActivity again = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "HISTORY_ORDER")).setup().get();
        // A new instance opened with "HISTORY_ORDER" shows the history fragment, whose filter
        // entry 筛选 must be visible.
        assertTrue(AppTestSupport.runUntil(() -> list(again, HistoryOrdersFragment.class) != null, 5000));
        assertTrue(AppTestSupport.visibleTexts(again).contains("筛选"));
        RecyclerView history = list(again, HistoryOrdersFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> orderNos(history).contains("T2026122000001"), 10000));
        // T2026121500004 must sit second from last, which fixes the history order for these data.
        assertEquals("T2026121500004", orderNos(history).get(orderNos(history).size() - 2));
        // The order under way (T2026121800003) must not appear in history.
        assertFalse(orderNos(history).contains("T2026121800003"));

        // a history row opens the record its detail calls for: cancelled or completed
        row(history, "T2026122000001").itemView.performClick();
        // started() waits because a history row requests its detail before choosing between
        // CancelledOrderActivity and CompletedOrderActivity.
        AppTestSupport.showing(CancelledOrderActivity.class, started(), "T2026122000001", "白云机场T2航站楼", "乘客取消用车");
        row(history, "T2026121500004").itemView.performClick();
        Activity completed = AppTestSupport.showing(CompletedOrderActivity.class, started(), "T2026121500004", "市会展中心");
        // The query-evaluation button sits inside the own-car panel and opens the stored rating in
        // a dialog.
        completed.findViewById(R.id.ry_ll_own_car_order).findViewById(R.id.ry_tv_query_evaluation).performClick();
        assertTrue(AppTestSupport.runUntil(() -> ratingShows("王师傅", "司机准时，车内整洁"), 10000));
        // The rating dialog is dismissed so the expand tap below reaches the activity.
        ShadowDialog.getLatestDialog().dismiss();
        // expanded, its details show but no remark row: the trip has neither remark nor picture
        View own = completed.findViewById(R.id.ry_ll_own_car_order);
        // Expanding shows the submit time, while the remark container stays hidden for a trip
        // without remark or picture.
        own.findViewById(R.id.ry_ll_expand_container).performClick();
        assertEquals(View.VISIBLE, own.findViewById(R.id.ry_ll_submit_time_container).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.ry_ll_remark_container).getVisibility());

        // a trip not yet rated takes a rating, which then shows read-only
        row(history, "T2026121700010").itemView.performClick();
        // T2026121700010 has no rating yet, so its panel offers the evaluation entry.
        View panel = AppTestSupport.showing(CompletedOrderActivity.class, started(), "省档案馆").findViewById(R.id.ry_ll_own_car_order);
        panel.findViewById(R.id.ry_tv_goto_evaluation).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // All four bars need a rating, here 4 each, along with the text, before commit.
        for (int bar : new int[]{R.id.ry_rb_service_attitude, R.id.ry_rb_driving_technique, R.id.ry_rb_car_capacity, R.id.ry_rb_cost_performance}) {
            ((RatingBar) rating.findViewById(bar)).setRating(4);
        }
        ((EditText) rating.findViewById(R.id.ry_edt_content)).setText("路线熟悉");
        rating.findViewById(R.id.ry_tv_commit).performClick();
        // The dialog closes only after the server accepts the rating.
        assertTrue(AppTestSupport.runUntil(() -> !rating.isShowing(), 10000));
        // Querying again must show the text just submitted, read back from the server.
        panel.findViewById(R.id.ry_tv_query_evaluation).performClick();
        assertTrue(AppTestSupport.runUntil(() -> ratingShows("路线熟悉"), 10000));
    }

    private static String nameHint(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.ry_tv_use_car_name_hint)).getText().toString();
    }

    private static boolean ratingShows(String... texts) {
        Dialog rating = ShadowDialog.getLatestDialog();
        // Checks that the latest dialog is showing and contains every given text; the order of the
        // texts does not matter.
        return rating.isShowing() && AppTestSupport.visibleTexts(rating.getWindow().getDecorView()).containsAll(Arrays.asList(texts));
    }

    @Test
    public void aPassengerWithoutOrdersSeesTheEmptyView() {
        AppTestSupport.login("13800000042");
        MyTripsActivity trips = openTrips();
        RecyclerView current = list(trips, CurrentOrdersFragment.class);
        // 13800000042 has no orders, so the list shows its empty text 暂无数据 and holds no rows.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(current).contains("暂无数据"), 10000));
        assertTrue(rows(current).isEmpty());
    }

    @Test
    public void aCancelTheServerRefusesKeepsTheOrderAndShowsWhy() {
        AppTestSupport.login("13800000041");
        MyTripsActivity trips = openTrips();
        RecyclerView current = list(trips, CurrentOrdersFragment.class);
        assertTrue(AppTestSupport.runUntil(() -> orderNos(current).contains("T2026122200006"), 10000));

        // the order is cancelled elsewhere (another device) while the list still shows it
        CancelOrderRequest request = new CancelOrderRequest();
        // Cancels the order directly through the protocol, as another device would, while the list
        // still shows it.
        request.setOrderNo("T2026122200006");
        // A list is used so the callback can record completion from inside the anonymous class;
        // only success is recorded.
        List<Object> done = new ArrayList<>();
        new CancelOrderProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                done.add(response);
            }
        });
        // The direct cancel must complete before the list's own cancel, or the server would accept
        // the second one.
        assertTrue(AppTestSupport.runUntil(() -> !done.isEmpty(), 10000));

        cancelFromList(current, "T2026122200006");
        // The refused cancel shows the server's reason as a toast.
        assertTrue(AppTestSupport.runUntil(() -> "订单已结束，无法取消".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused cancel leaves the row in the current list.
        assertTrue(orderNos(current).contains("T2026122200006"));
    }
}
