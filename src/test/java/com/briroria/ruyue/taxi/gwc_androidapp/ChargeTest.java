/*
 * Drives the charging-station screens under Robolectric: each test logs in, opens the station list
 * from the home menu and waits for its first load before acting on it. The static helpers read the
 * adapter's backing rows as station ids or place names. shows polls until the list holds an
 * expected order of ids and the pull-to-refresh frame has stopped, so assertions never run against
 * a half-loaded list. One test follows a station into its details page and then re-sorts the list
 * through the place picker; the other narrows the list with the provider and distance filter
 * dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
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
 * Charging stations around the device's location (the AMap stand-in's default point in
 * Guangzhou) against the backend stand-in, which has six stations of three providers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /**
     * Reads ids from the adapter's data rather than the bound child views, so rows scrolled off
     * screen still count; the cast assumes every row is a station response.
     */
    private static List<String> stationIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((QueryStationsInfoListResponse) row).getStationId());
        }
        return ids;
    }

    /**
     * Same approach as stationIds, but through the shared rows helper, giving each place's name in
     * adapter order.
     */
    private static List<String> placeNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (PositionInfo place : AppTestSupport.<PositionInfo>rows(list)) {
            names.add(place.getAddressName());
        }
        return names;
    }

    /** Waits until the list shows the stations and its refresh has ended. */
    private static void shows(Activity page, List<String> ids) {
        RecyclerView list = page.findViewById(R.id.ry_rv_list);
        assertTrue(AppTestSupport.runUntil(() -> stationIds(list).equals(ids), 10000));
        PtrFrameLayout frame = page.findViewById(R.id.ry_ptr_view);
        // The ids can match before the auto-refresh flag clears, so this second wait keeps later
        // steps from acting on a list that is still refreshing; either wait failing within ten
        // seconds fails the test.
        assertTrue(AppTestSupport.runUntil(() -> !frame.isAutoRefresh(), 10000));
    }

    /** Opens the list and waits until its first load has ended: the nearest stations first. */
    private static Activity openStations(RecyclerView[] list) {
        Activity page = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13932000002"), "充电站", ChargeMainActivity.class);
        // Written into the caller's one-slot array because the method already returns the
        // activity.
        list[0] = page.findViewById(R.id.ry_rv_list);
        // This is the order by distance from the device location; the filter test's expectations
        // depend on it.
        shows(page, List.of("CS3202", "CS3201", "CS3203", "CS3204", "CS3205", "CS3206"));
        return page;
    }

    /**
     * Assumes the id names a TextView; a missing view fails with a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theNearestStationsComeFirstAndOneOpensWithItsBillingRules() {
        RecyclerView[] list = new RecyclerView[1];
        Activity page = openStations(list);
        // Checks that the first row's name, distance and address are actually bound, not just that
        // the ids arrived.
        assertTrue(AppTestSupport.visibleTexts(list[0]).containsAll(List.of("越秀公园充电站", "1.2km", "解放北路988号")));

        // The first child is the nearest station, CS3202; Robolectric only records the started
        // intent, so the details activity is built from it by hand below.
        list[0].getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ChargeStationsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ChargeStationsDetailsActivity.class, intent).setup().get();
        // The name appears only after the details load, so it is polled; the fields that follow
        // are read directly once it is there.
        assertTrue(AppTestSupport.runUntil(() -> text(details, R.id.ry_tv_station_name).equals("越秀公园充电站"), 10000));
        assertEquals("1.2km", text(details, R.id.ry_tv_distance));
        assertEquals("07:00-23:00", text(details, R.id.ry_tv_business_time));
        assertEquals("(020-83000002)", text(details, R.id.ry_tv_service_phone));
        RecyclerView rules = details.findViewById(R.id.ry_rv_cost_rules);
        // Three rule rows whose periods cover the whole day, one of them marked as the current
        // period.
        assertTrue(AppTestSupport.runUntil(() -> rules.getChildCount() == 3, 5000));
        assertTrue(AppTestSupport.visibleTexts(rules).containsAll(List.of("00:00-08:00", "08:00-22:00", "22:00-24:00", "当前时段")));

        // The search field opens the place picker, which lists the places around the map's centre
        // (the location); the place picked re-sorts the stations by the distance from it.
        page.findViewById(R.id.ry_edt_search).performClick();
        Activity picker = AppTestSupport.openNext(MapSelectionActivity2.class);
        RecyclerView nearby = picker.findViewById(R.id.ry_rv_address);
        // Waits for exactly five nearby places; the expected order below is the order the picker's
        // list holds them in.
        assertTrue(AppTestSupport.runUntil(() -> placeNames(nearby).size() == 5, 10000));
        assertEquals(List.of("广州市人民政府", "人民公园", "公园前(地铁站)", "北京路步行街", "东风小区"), placeNames(nearby));
        // The row click selects the place and the confirm click finishes the picker; the list then
        // reloads sorted from the picked place, which moves CS3201 ahead of CS3202.
        AppTestSupport.row(nearby, (PositionInfo place) -> place.getAddressName().equals("北京路步行街")).performClick();
        picker.findViewById(R.id.ry_tv_ensure).performClick();
        assertTrue(picker.isFinishing());
        shows(page, List.of("CS3201", "CS3202", "CS3203", "CS3204", "CS3205", "CS3206"));
        assertEquals("北京路步行街", text(page, R.id.ry_edt_search));

        // It also lists the places a keyword finds, typed once the places around have come.
        AppTestSupport.runUntil(() -> false, 1100);
        page.findViewById(R.id.ry_edt_search).performClick();
        Activity again = AppTestSupport.openNext(MapSelectionActivity2.class);
        RecyclerView places = again.findViewById(R.id.ry_rv_address);
        assertTrue(AppTestSupport.runUntil(() -> placeNames(places).size() == 5, 10000));
        again.findViewById(R.id.ry_edt_search).requestFocus();
        ((EditText) again.findViewById(R.id.ry_edt_search)).setText("越秀公园");
        // Keyword results replace the nearby rows in the same list, so the wait looks for the
        // keyword among the list's visible texts.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(places).contains("越秀公园"), 10000));
    }

    @Test
    public void aProviderAndADistancePickedInTheFilterNarrowTheList() {
        RecyclerView[] list = new RecyclerView[1];
        Activity page = openStations(list);

        // The filter dialog's tags are addressed by position, so each label is asserted before its
        // tag is clicked to catch a reordered tag list.
        page.findViewById(R.id.ry_tv_service_provider_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        ViewGroup services = filter.findViewById(R.id.ry_tag_flow_layout);
        assertEquals("特来电", ((TextView) services.getChildAt(2)).getText().toString());
        services.getChildAt(2).performClick();
        ViewGroup distances = filter.findViewById(R.id.ry_tag_flow_layout_distance);
        assertEquals("5km", ((TextView) distances.getChildAt(3)).getText().toString());
        distances.getChildAt(3).performClick();
        // Confirm applies the provider and the distance together and reloads the list.
        filter.findViewById(R.id.ry_tv_confirm).performClick();

        // Of the provider's two stations only the one within 5 km is left.
        shows(page, List.of("CS3202"));

        // A wider distance replaces the 5 km: the one 15 km away comes back.
        page.findViewById(R.id.ry_tv_service_provider_filter).performClick();
        // The same dialog object is shown again with its earlier picks, so the views already
        // looked up are reused.
        assertTrue(filter.isShowing());
        assertEquals("20km", ((TextView) distances.getChildAt(5)).getText().toString());
        distances.getChildAt(5).performClick();
        // Distance tags are single choice: picking 20km clears 5km, while the provider pick stays.
        assertFalse(distances.getChildAt(3).isSelected());
        filter.findViewById(R.id.ry_tv_confirm).performClick();
        // Both of the provider's stations are now in range, listed in distance order.
        shows(page, List.of("CS3202", "CS3205"));
    }
}
