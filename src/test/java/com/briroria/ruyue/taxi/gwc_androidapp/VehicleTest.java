/*
 * Drives the vehicle-management screen under Robolectric as driver 13932000001, checking both tabs
 * before and after the driver picks up a car for an order. The helpers work as a chain:
 * openVehicles reaches the page from the home menu and waits until list can find a RecyclerView in
 * each tab fragment, then plates reads the plate numbers from that list's adapter. The steps run
 * in order and share state. The pick-up changes the backend's vehicle split, so the second visit
 * to the page must see different lists from the first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.CarDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.CarManagesActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.PickUpCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.CarFreeFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.CarOnlineFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Vehicle management against the backend stand-in. The fleet of organisation 132 (driver
 * 13932000001) has two cars on duty and three free, one of them dispatched with 13932000001's
 * task. The menu row opening the cars shows only on a driver's home.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

    /**
     * Returns the car list inside the first attached fragment of the given tab class whose view
     * already exists. It gives null while that view is still being created, and openVehicles polls
     * on that case.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.ry_rv_car_manages);
            }
        }
        return null;
    }

    /**
     * Plates come back in adapter order, and the assertions compare that order exactly. The casts
     * assume a BaseQuickAdapter whose rows are GetRelevantVehcResponse; any other adapter or row
     * type throws ClassCastException.
     */
    private static List<String> plates(RecyclerView list) {
        List<String> plates = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            plates.add(((GetRelevantVehcResponse) row).getPlateNo());
        }
        return plates;
    }

    private static CarManagesActivity openVehicles(Activity home) {
        CarManagesActivity page = AppTestSupport.fromMenu(home, "车辆管理", CarManagesActivity.class);
        // Both tab fragments must have views before the test can read their lists. The tabs are
        // created after the activity starts, so the method polls instead of reading them at once.
        AppTestSupport.runUntil(() -> list(page, CarOnlineFragment.class) != null && list(page, CarFreeFragment.class) != null, 5000);
        return page;
    }

    @Test
    public void theTabsListTheFleetsCarsAndACarOnDutyShowsItsDriver() {
        Activity driverHome = AppTestSupport.loginToHome("13932000001");
        CarManagesActivity page = openVehicles(driverHome);
        assertTrue(AppTestSupport.visibleTexts(page).containsAll(List.of("车辆管理", "出车中", "空闲")));
        RecyclerView online = list(page, CarOnlineFragment.class);
        RecyclerView free = list(page, CarFreeFragment.class);
        // The lists fill asynchronously from the backend. The test waits for the counts 2 and 3
        // before it compares contents, so the comparison never runs against a half-loaded adapter.
        assertTrue(AppTestSupport.runUntil(() -> plates(online).size() == 2 && plates(free).size() == 3, 10000));
        assertEquals(List.of("粤A32001", "粤A32002"), plates(online));
        assertEquals(List.of("粤A32003", "粤A32004", "粤A32005"), plates(free));
        assertTrue(AppTestSupport.visibleTexts(online).containsAll(List.of("粤A32001", "查看")));

        // A free car has no driver to show; a car on duty opens its details.
        free.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Tapping the first on-duty row, 粤A32001, is expected to start CarDetailsActivity. That
        // page then shows the car's driver, the driver's phone and the organisation.
        online.getChildAt(0).performClick();
        Activity car = AppTestSupport.openNext(CarDetailsActivity.class);
        assertTrue(AppTestSupport.visibleTexts(car).containsAll(List.of("粤A32001", "吴司机", "13932000002", "示例市城市管理局")));

        // The car the driver takes out for his task is on duty from then on.
        AppTestSupport.row(driverHome.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> o.getOrderNo().equals("H320523")).performClick();
        // Robolectric's shadow location manager reports the GPS provider as on. This is set before
        // the pick-up page opens, so the page finds location enabled when it starts.
        shadowOf(driverHome.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity pickUp = AppTestSupport.open(PickUpCarActivity.class);
        // The condition is never true, so this call just keeps the main looper running for the
        // whole limit. That lets the pick-up page finish loading before its button is clicked.
        AppTestSupport.runUntil(() -> false, 500);
        pickUp.findViewById(R.id.ry_rl_pick_up_car).performClick();
        // The pick-up page finishing is the test's sign that the pick-up went through.
        assertTrue(AppTestSupport.runUntil(pickUp::isFinishing, 10000));
        // A new page is opened because the first one loaded its lists before the pick-up and would
        // not show the change.
        CarManagesActivity after = openVehicles(driverHome);
        RecyclerView onDuty = list(after, CarOnlineFragment.class);
        RecyclerView stillFree = list(after, CarFreeFragment.class);
        // 粤A32003 moves from free to on duty, so there are 2 + 1 = 3 cars online and 3 − 1 = 2
        // free.
        assertTrue(AppTestSupport.runUntil(() -> plates(onDuty).size() == 3 && plates(stillFree).size() == 2, 10000));
        assertEquals(List.of("粤A32001", "粤A32002", "粤A32003"), plates(onDuty));
        assertEquals(List.of("粤A32004", "粤A32005"), plates(stillFree));
    }
}
