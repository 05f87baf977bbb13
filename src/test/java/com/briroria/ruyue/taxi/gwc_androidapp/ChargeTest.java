package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.ChargeMainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.MapSelectionActivity2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.ChargeStationsDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J27: charging stations around the device's location (the AMap stand-in's default point in
 * Guangzhou) against the backend stand-in, which has six stations of three providers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    private static List<String> stationIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((QueryStationsInfoListResponse) row).getStationId());
        }
        return ids;
    }

    /** Opens the list and waits until its first load has ended. */
    private static Activity openStations(RecyclerView[] list) {
        Activity page = Robolectric.buildActivity(ChargeMainActivity.class).setup().get();
        list[0] = page.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> stationIds(list[0]).size() == 6, 10000));
        PtrFrameLayout frame = page.findViewById(R.id.ry_ptr_view);
        assertTrue(AppTestSupport.runUntil(() -> !frame.isAutoRefresh(), 10000));
        return page;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theNearestStationsComeFirstAndOneOpensWithItsBillingRules() {
        AppTestSupport.login("13932000002");
        RecyclerView[] list = new RecyclerView[1];
        Activity page = openStations(list);
        assertEquals(List.of("CS3202", "CS3201", "CS3203", "CS3204", "CS3205", "CS3206"), stationIds(list[0]));
        assertTrue(AppTestSupport.visibleTexts(list[0]).containsAll(List.of("越秀公园充电站", "1.2km", "解放北路988号")));

        list[0].getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ChargeStationsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ChargeStationsDetailsActivity.class, intent).setup().get();
        assertTrue(AppTestSupport.runUntil(() -> text(details, R.id.ry_tv_station_name).equals("越秀公园充电站"), 10000));
        assertEquals("1.2km", text(details, R.id.ry_tv_distance));
        assertEquals("07:00-23:00", text(details, R.id.ry_tv_business_time));
        assertEquals("(020-83000002)", text(details, R.id.ry_tv_service_phone));
        RecyclerView rules = details.findViewById(R.id.ry_rv_cost_rules);
        assertTrue(AppTestSupport.runUntil(() -> rules.getChildCount() == 3, 5000));
        assertTrue(AppTestSupport.visibleTexts(rules).containsAll(List.of("00:00-08:00", "08:00-22:00", "22:00-24:00", "当前时段")));

        // The search field opens the place picker, which lists the places a keyword finds.
        page.findViewById(R.id.ry_edt_search).performClick();
        Activity picker = Robolectric.buildActivity(MapSelectionActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) picker.findViewById(R.id.ry_edt_search)).setText("越秀公园");
        RecyclerView places = picker.findViewById(R.id.ry_rv_address);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(places).contains("越秀公园"), 10000));
    }

    @Test
    public void aProviderAndADistancePickedInTheFilterNarrowTheList() {
        AppTestSupport.login("13932000002");
        RecyclerView[] list = new RecyclerView[1];
        Activity page = openStations(list);

        page.findViewById(R.id.ry_tv_service_provider_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        ViewGroup services = filter.findViewById(R.id.ry_tag_flow_layout);
        assertEquals("特来电", ((TextView) services.getChildAt(2)).getText().toString());
        services.getChildAt(2).performClick();
        ViewGroup distances = filter.findViewById(R.id.ry_tag_flow_layout_distance);
        assertEquals("10km", ((TextView) distances.getChildAt(4)).getText().toString());
        distances.getChildAt(4).performClick();
        filter.findViewById(R.id.ry_tv_confirm).performClick();

        // Of the provider's two stations only the one within 10 km is left.
        assertTrue(AppTestSupport.runUntil(() -> stationIds(list[0]).equals(List.of("CS3202")), 10000));
    }
}
