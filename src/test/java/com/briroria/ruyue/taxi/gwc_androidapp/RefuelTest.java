/*
 * Walks a driver through refuelling: login and home, a drawer menu entry, the car chooser, the car
 * search, the station list, the payment code dialog and the oil order details. Each screen is
 * built with Robolectric from the intent the previous one started, taken from the application's
 * started-activity queue by nextStarted, so intents must be read in the order the screens open.
 * listed waits on each RecyclerView until its BaseQuickAdapter holds the expected row count and
 * the first row is bound. The payment is triggered on the backend with stationPaysOil while the
 * code dialog is showing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.OilQRCodeDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.ChooseOilCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OilDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.OilStationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A driver refuels a car: picks a car with a fuel card, sees the stations nearby, shows the
 * payment code and gets the oil order once the station has paid it (seed driver 13900000015 and
 * cars of backend-oil.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RefuelTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits up to 10000 ms for an adapter with exactly rows items and asserts that count, so a
     * timeout fails here with the real count; it then waits for row 0's view holder so callers can
     * click or read it.
     */
    private static RecyclerView listed(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.runUntil(() -> list.getAdapter() != null && rows(list) == rows, 10000);
        assertEquals(rows, rows(list));
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
        return list;
    }

    private static int rows(RecyclerView list) {
        // Every list passed in must use a BaseQuickAdapter, or this cast throws.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Logs in, locates the device and opens the car choice from the drawer's oil entry. */
    private static Activity openChooseCar() {
        // Driver 13900000015 logs in with 123456, and MainActivity is built from the intent the
        // finished login started.
        Activity login = AppTestSupport.submitLogin("13900000015", "123456");
        AppTestSupport.runUntil(login::isFinishing, 10000);
        Activity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        // Waits until LocationManager reports a non-zero latitude, so the home has a location
        // before the menu is used.
        AppTestSupport.runUntil(() -> LocationManager.INSTANCE.getLocalMsg().getLatitude() != 0, 5000);

        // The menu must list exactly 10 entries.
        RecyclerView menu = listed(main, R.id.ry_rv_menu, 10);
        MenuItemInfo oil = (MenuItemInfo) ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getItem(2);
        assertEquals("加油记录", oil.getItemName());
        // Row 3 may lie outside the laid-out rows, so the list scrolls to it and waits for its
        // holder before the click.
        menu.scrollToPosition(3);
        AppTestSupport.runUntil(() -> menu.findViewHolderForAdapterPosition(3) != null, 2000);
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(ChooseOilCarActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChooseOilCarActivity.class, intent).setup().get();
    }

    @Test
    public void theDriverPicksACarShowsThePaymentCodeAndGetsThePaidOrder() {
        Activity chooser = openChooseCar();
        chooser.findViewById(R.id.ry_btn_confirm_oil).performClick();
        // Confirming before any car is chosen shows this toast.
        assertEquals("请选择加油车辆", ShadowToast.getTextOfLatestToast());

        // Car search lists only the own organisation's cars with a fuel card.
        chooser.findViewById(R.id.ry_tv_choose_oil_car).performClick();
        Intent search = nextStarted();
        assertEquals(ChooseAvailableCarActivity.class.getName(), search.getComponent().getClassName());
        Activity cars = Robolectric.buildActivity(ChooseAvailableCarActivity.class, search).setup().get();
        ((TextView) cars.findViewById(R.id.ry_edt_input)).setText("Y");
        RecyclerView carList = listed(cars, R.id.ry_rv_list, 2);
        assertTrue(AppTestSupport.visibleTexts(carList).containsAll(List.of("粤A·Y2001", "粤A·Y2002")));
        carList.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.runUntil(cars::isFinishing, 2000);
        // Picking a row finishes the search page and writes the plate back into the chooser.
        assertEquals("粤A·Y2001", text(chooser, R.id.ry_tv_choose_oil_car));

        // Advances the main looper by one second before the second confirm click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        chooser.findViewById(R.id.ry_btn_confirm_oil).performClick();
        Intent stationsIntent = nextStarted();
        assertEquals(OilStationActivity.class.getName(), stationsIntent.getComponent().getClassName());
        Activity stations = Robolectric.buildActivity(OilStationActivity.class, stationsIntent).setup().get();
        RecyclerView stationList = listed(stations, R.id.ry_rv_oil_station, 2);
        assertTrue(AppTestSupport.visibleTexts(stationList).containsAll(List.of("示例石化天河加油站", "距您0.7km")));

        stations.findViewById(R.id.ry_btn_show_payment_code).performClick();
        // Waits for the latest dialog to be a showing OilQRCodeDialog.
        AppTestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof OilQRCodeDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof OilQRCodeDialog && code.isShowing());
        // Unpaid, the page keeps waiting.
        AppTestSupport.runUntil(() -> false, 3000);
        // After 3000 ms with no payment, the dialog must still be showing.
        assertTrue(code.isShowing());

        // The asserted total 300.0 matches 7.5 × 40, and the paid 288.0 matches 300.0 − 12.
        assertTrue(AppTestSupport.backend().stationPaysOil("粤A·Y2001", "示例石化天河加油站", "92号汽油", 7.5, 40, 12));
        // The dialog closing within 10000 ms shows the page saw the payment; the details screen is
        // the next started activity.
        AppTestSupport.runUntil(() -> !code.isShowing(), 10000);
        Intent detailsIntent = nextStarted();
        assertEquals(OilDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(OilDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("示例石化天河加油站", text(details, R.id.ry_tv_oil_station));
        assertEquals("300.0", text(details, R.id.ry_tv_total));
        assertEquals("288.0", text(details, R.id.ry_tv_actually_paid));
        assertTrue(AppTestSupport.visibleTexts(listed(details, R.id.ry_rv_list, 1)).contains("92号汽油"));
        // The same payment, reported a second time, is refused.
        assertFalse(AppTestSupport.backend().stationPaysOil("粤A·Y2001", "示例石化天河加油站", "92号汽油", 7.5, 40, 12));
    }
}
