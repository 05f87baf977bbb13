/*
 * Drives the driver flows end to end under Robolectric, one seeded driver per test. Each test logs
 * in through AppTestSupport and builds the home from the intent the login queued. It then follows
 * each queued intent into the pick-up, trip and return screens, building every screen by hand. The
 * helpers hold no state of their own: they read the application shadow's queue of started intents,
 * so each nextStarted call uses up one intent and the order of clicks and reads matters. Alerts
 * are found by their message in ShadowDialog's list, and order data comes from the serialized
 * GetOrderResponse extra that each screen passes on.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.CheckBox;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.HistoricalTaskActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.PickUpCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.ReturnCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TaskDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TravelingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The driver home lists the driver's tasks and reminds of unfinished work; picking up the
 * car starts duty, a trip is finished, and returning the car goes off duty; a report task keeps
 * the photo taken on return (seed drivers of backend-driver.json, one per test).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverTest {

    /**
     * Alert text the home shows when the driver still has an unfinished task. shownAlert compares
     * it by content, so it must match the app's text exactly.
     */
    private static final String REMINDER = "您有未完成的任务，请先完成再执行新任务";

    /**
     * Takes the next intent the application queued that no earlier call has taken, or null when
     * none is queued. A second call after a single start therefore returns null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through the login screen and opens the driver home it starts. */
    private static Activity loginAndOpenHome(String phone) {
        // The login screen finishes itself once it has queued the home. Waiting up to 10 s for
        // isFinishing makes sure the home intent is there before it is read.
        Activity login = AppTestSupport.submitLogin(phone, "123456");
        AppTestSupport.runUntil(login::isFinishing, 10000);
        Intent home = nextStarted();
        // Fails here when the account's role sends the login to a different home.
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Building from the queued intent gives the home the extras the login put in it. setup
        // takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    /** The shown alert with this message, or null. */
    private static AlertDialog shownAlert(String message) {
        // The list holds every dialog shown since the last ShadowDialog reset, including closed
        // ones, so isShowing skips alerts already dismissed. The first matching alert is returned.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Clicks an alert's confirm button; the alert hands the click on through the main looper. */
    private static void confirm(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without idling the main looper, the click's posted handler would not run and the next
        // screen would not yet be queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent startedAfter(Activity activity) {
        // Waits up to 10 s for the screen to finish itself. The assert turns a timeout into a
        // clear failure instead of a null intent further on.
        AppTestSupport.runUntil(activity::isFinishing, 10000);
        assertTrue(activity.isFinishing());
        return nextStarted();
    }

    private static GetOrderResponse order(Intent intent) {
        // The screens pass the order on under this extra. When it is missing the result is null,
        // and the caller's getter then throws.
        return (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
    }

    private static Activity openPickUp(Activity home, int row) {
        RecyclerView list = home.findViewById(R.id.ry_rv_list);
        // The rows load asynchronously, so the test waits until all three seeded tasks are listed
        // before it looks for a row.
        AppTestSupport.runUntil(() -> list.getAdapter().getItemCount() == 3, 10000);
        list.scrollToPosition(row);
        // findViewHolderForAdapterPosition returns null until the scrolled-to row is laid out and
        // bound, so the click waits for it.
        AppTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(row) != null, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent pickUp = nextStarted();
        assertEquals(PickUpCarActivity.class.getName(), pickUp.getComponent().getClassName());
        // Switches the GPS provider on in the shadow location manager before the pick-up screen is
        // created, so the screen starts with location enabled.
        shadowOf(home.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity activity = Robolectric.buildActivity(PickUpCarActivity.class, pickUp).setup().get();
        // The condition never becomes true, so this just lets the app run for 500 ms while the
        // screen's loads complete.
        AppTestSupport.runUntil(() -> false, 500);
        return activity;
    }

    @Test
    public void theHomeListsTheTasksAndPickingUpTheCarStartsTheTrip() {
        Activity home = loginAndOpenHome("13900000011");
        // Row 1 is the task whose car can be taken out; row 2, used in the next test, is the car
        // under repair.
        Activity pickUp = openPickUp(home, 1);
        assertTrue(AppTestSupport.visibleTexts(home).containsAll(List.of("未完成任务：", "订单号：D240501001", "车牌号：粤A·D1001")));
        assertTrue(AppTestSupport.visibleTexts(pickUp).containsAll(
                List.of("车牌号：粤A·D1001", "示例市政府东门", "示例国际机场T2", "用车人：张乘客", "出车")));

        pickUp.findViewById(R.id.ry_rl_pick_up_car).performClick();
        Intent trip = startedAfter(pickUp);
        assertEquals(TravelingActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("D240501001", order(trip).getOrderNo());
        // After pick-up, the order handed to the trip screen must carry status 4.
        assertEquals(4, order(trip).getOrderStatus());
        // Taking the car out from the list must not raise the unfinished-task reminder.
        assertNull(shownAlert(REMINDER));
    }

    @Test
    public void aCarUnderRepairCannotBeTakenOut() {
        Activity pickUp = openPickUp(loginAndOpenHome("13900000011"), 2);
        pickUp.findViewById(R.id.ry_rl_pick_up_car).performClick();
        // The refusal is a toast that appears only after the backend answers, so the latest toast
        // is polled instead of read at once.
        AppTestSupport.runUntil(() -> "车辆粤A·D1002正在维修，不能出车".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("车辆粤A·D1002正在维修，不能出车", ShadowToast.getTextOfLatestToast());
        // A refused pick-up leaves the screen open.
        assertFalse(pickUp.isFinishing());
    }

    @Test
    public void theReminderResumesTheRunningTripWhichIsFinished() {
        Activity home = loginAndOpenHome("13900000012");
        // This driver's seed has a trip under way, so the home raises the reminder by itself after
        // loading; confirming it reopens that trip.
        AppTestSupport.runUntil(() -> shownAlert(REMINDER) != null, 10000);
        confirm(shownAlert(REMINDER));
        Intent resume = nextStarted();
        assertEquals(TravelingActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("D240501003", order(resume).getOrderNo());

        Activity trip = Robolectric.buildActivity(TravelingActivity.class, resume).setup().get();
        AppTestSupport.runUntil(() -> false, 500);
        assertTrue(AppTestSupport.visibleTexts(trip).contains("粤A·D1003"));
        trip.findViewById(R.id.ry_btn_finish).performClick();
        // Finishing first asks for confirmation and starts nothing until the alert is confirmed.
        assertNotNull(shownAlert("您确认还车？"));
        confirm(shownAlert("您确认还车？"));
        Intent returnCar = startedAfter(trip);
        assertEquals(ReturnCarActivity.class.getName(), returnCar.getComponent().getClassName());
        // After the confirmed return, the order reaches the return screen with status 6.
        assertEquals(6, order(returnCar).getOrderStatus());
    }

    @Test
    public void returningTheCarGoesOffDutyAndEndsTheReminder() {
        Activity home = loginAndOpenHome("13900000013");
        // This driver's seed is due to return the car, so confirming the reminder opens the return
        // screen directly.
        AppTestSupport.runUntil(() -> shownAlert(REMINDER) != null, 10000);
        confirm(shownAlert(REMINDER));
        Intent intent = nextStarted();
        assertEquals(ReturnCarActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("粤A·D1004", order(intent).getPlateNo());

        Activity returnCar = Robolectric.buildActivity(ReturnCarActivity.class, intent).setup().get();
        // Waits for the last mileage reading to load, because the return check compares the new
        // reading against it.
        AppTestSupport.runUntil(() -> AppTestSupport.visibleTexts(returnCar).contains("上次读数：35210.5公里"), 10000);
        ((RadioButton) returnCar.findViewById(R.id.ry_rb_two)).setChecked(true);
        ((CheckBox) returnCar.findViewById(R.id.ry_cb_no_need_clean)).setChecked(true);
        EditText mileage = returnCar.findViewById(R.id.ry_edt_mileage);
        mileage.setText("35000");
        returnCar.findViewById(R.id.ry_btn_return_car).performClick();
        // 35000 is below the last reading of 35210.5, so the return is refused with a toast and no
        // screen is started.
        assertEquals("当前里程数不应小于上次读数", ShadowToast.getTextOfLatestToast());

        mileage.setText("35288.6");
        // Lets more than a second pass, so the second click is not taken as a repeat of the
        // refused one.
        AppTestSupport.runUntil(() -> false, 1100);
        returnCar.findViewById(R.id.ry_btn_return_car).performClick();
        // 35288.6 is above 35210.5, so this time the return goes through, and the return screen
        // finishes and reopens the home.
        Intent main = startedAfter(returnCar);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        home.finish();
        // Finishing the old home and clearing the recorded dialogs means shownAlert can only match
        // alerts from the new home.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Gives the new home 1.5 s to load its tasks and show any reminder before the check.
        AppTestSupport.runUntil(() -> false, 1500);
        assertNull(shownAlert(REMINDER));
    }

    @Test
    public void aReportTaskKeepsThePhotoTakenOnReturn() throws java.io.IOException {
        Activity home = AppTestSupport.loginToHome("13900000016");
        // Opens the listed task whose order is flagged as a report order.
        AppTestSupport.row(home.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> o.getIsReportOrder()).performClick();
        Activity trip = AppTestSupport.openNext(TravelingActivity.class);
        AppTestSupport.runUntil(() -> false, 500);
        trip.findViewById(R.id.ry_btn_finish).performClick();
        confirm(shownAlert("您确认还车？"));
        Activity returnCar = AppTestSupport.openNext(ReturnCarActivity.class);
        AppTestSupport.takePicture(returnCar);
        RecyclerView taken = returnCar.findViewById(R.id.ry_rv_pic);
        // One photo is expected to give two rows; row 1 holds the photo's address, which the
        // detail screen is later compared with.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.rows(taken).size() == 2, 10000));
        ((RadioButton) returnCar.findViewById(R.id.ry_rb_two)).setChecked(true);
        ((CheckBox) returnCar.findViewById(R.id.ry_cb_no_need_clean)).setChecked(true);
        ((EditText) returnCar.findViewById(R.id.ry_edt_mileage)).setText("42150");
        AppTestSupport.runUntil(() -> false, 1100);
        returnCar.findViewById(R.id.ry_btn_return_car).performClick();

        // After the return, the history screen is reached through the home's drawer menu.
        Activity history = AppTestSupport.fromMenu(AppTestSupport.openNext(MainActivity.class), "历史任务", HistoricalTaskActivity.class);
        AppTestSupport.row(history.findViewById(R.id.ry_rv_list), (GetOrderResponse o) -> "D240501006".equals(o.getOrderNo())).performClick();
        RecyclerView pics = AppTestSupport.openNext(TaskDetailsActivity.class).findViewById(R.id.ry_rv_pic);
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.rows(pics).size() == 1, 10000));
        String url = AppTestSupport.<String>rows(pics).get(0);
        // The detail screen's only picture must be a backend address and the same one the return
        // screen listed, so the photo stayed with the task.
        assertTrue(url, url.startsWith(AppTestSupport.backend().getBaseUrl()));
        assertEquals(AppTestSupport.rows(taken).get(1), url);
    }
}
