package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.QrCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.HistoricalTaskActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TaskDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CostDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A driver's past tasks against the backend stand-in. 13932000001 has 22 ended tasks: the
 * newest a trip with a via point, then a reported task, then a cancelled one;
 * 13932000003 has none.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHistoryTest {

    private static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps the row and returns the activity it starts, set up. */
    private static Activity open(RecyclerView list, int position, Class<? extends Activity> type) {
        list.scrollToPosition(position);
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHistoryPagesAndOpensTripsReportedAndCancelledTasks() {
        Activity page = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13932000001"), "历史任务", HistoricalTaskActivity.class);
        RecyclerView list = page.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> rows(list).size() == 20, 10000));
        assertEquals("H320522", ((GetOrderResponse) rows(list).get(0)).getOrderNo());

        // A trip opens the order details with its via point.
        Activity trip = open(list, 0, OrderDetailsActivity.class);
        assertEquals("H320522", text(trip, R.id.ry_tv_order_no));
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(trip).contains("越秀公园"), 10000));
        // its QR mark opens the order's code
        trip.findViewById(R.id.ry_iv_qr_code).performClick();
        assertTrue(AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        // its cost details list the fees of the car type's rule over the km run, with the charge standard entry
        trip.findViewById(R.id.ry_tv_cost_details).performClick();
        Activity costs = AppTestSupport.showing(CostDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                "计费标准", "34.5公里", "起步价", "12.0元", "里程计费", "95.75元");
        // and the trip's picture
        assertEquals(1, rows(costs.findViewById(R.id.ry_rv_pic)).size());

        // A reported task opens the task details (its photos: DriverTest).
        Activity reported = open(list, 1, TaskDetailsActivity.class);
        assertEquals("上报任务", text(reported, R.id.ry_tv_task_type));

        // A cancelled trip shows its use time instead of the get-on and get-off times.
        Activity cancelled = open(list, 2, OrderDetailsActivity.class);
        assertEquals(View.GONE, cancelled.findViewById(R.id.ry_ll_get_off_time).getVisibility());
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.ry_ll_use_car_time).getVisibility());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the second page did not load", AppTestSupport.runUntil(() -> rows(list).size() == 22, 10000));
    }

    @Test
    public void aDriverWithoutTasksSeesTheEmptyView() {
        Activity page = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13932000003"), "历史任务", HistoricalTaskActivity.class);
        RecyclerView list = page.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(list).contains("暂无数据"), 10000));
        assertTrue(rows(list).isEmpty());
    }
}
