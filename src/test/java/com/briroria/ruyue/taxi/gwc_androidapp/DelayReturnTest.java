/*
 * Runs a driver's delayed-return flow end to end under Robolectric. openTrip logs in, builds the
 * main activity from the started intent, answers the unfinished-task reminder and builds the
 * running-trip screen once its delay button shows; the test then opens the delayed-return page
 * from it. pick drives the time-picker dialog by walking its view tree for wheels and text views.
 * submitAndAwait waits out a one-second pause, clicks submit and waits for a given toast. The test
 * submits three times, with no time, with the unchanged end time and with the latest hour,
 * expecting two refusals and then success.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briroria.ruyue.android.ry_common.picker_view.lib.WheelView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.DelayedReturnActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.TravelingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A driver on a trip asks to return the car later, picking the new end time in the picker
 * (seed driver 13900000014 of backend-driver.json, trip D240501005 ending 2030-05-08 18:00).
 */
@RunWith(RobolectricTestRunner.class)
public class DelayReturnTest {

    /**
     * reminder() matches dialogs on this exact text; if it differs, the lookup returns null and
     * openTrip fails when it reaches for the dialog's button.
     */
    private static final String REMINDER = "您有未完成的任务，请先完成再执行新任务";

    /**
     * Each call pops the next recorded intent, so calls must follow the order in which the
     * activities were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in, confirms the unfinished-trip reminder and opens the running trip. */
    private static Activity openTrip() {
        Activity login = AppTestSupport.submitLogin("13900000014", "123456");
        AppTestSupport.runUntil(login::isFinishing, 10000);
        Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        // The reminder appears asynchronously after the main activity is set up, so it is polled
        // rather than read at once.
        AppTestSupport.runUntil(() -> reminder() != null, 10000);
        reminder().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click, so the trip intent is recorded
        // before nextStarted reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent trip = nextStarted();
        assertEquals(TravelingActivity.class.getName(), trip.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(TravelingActivity.class, trip).setup().get();
        View delay = activity.findViewById(R.id.ry_btn_delayed_return);
        // Returns once the button is visible or after ten seconds, whichever comes first.
        AppTestSupport.runUntil(() -> delay.getVisibility() == View.VISIBLE, 10000);
        return activity;
    }

    private static AlertDialog reminder() {
        // Scans every dialog shown so far, not just the latest; only a showing AlertDialog with
        // the reminder text counts, and no match gives null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && REMINDER.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Depth-first walk that adds a view before its children, so out follows layout order; that
     * order is what makes wheels.get(3) the hour wheel.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Drags a wheel far up so it settles on its last row. */
    private static void dragToLast(View wheel) {
        // Coordinates are relative to the wheel; an upward move of 100000 px is far beyond any
        // wheel's rows, so the wheel ends on its last row.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, -100000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, -100000, 0));
    }

    /** Opens the picker, optionally drags the hour wheel to its end, and confirms. */
    private static void pick(Activity page, boolean latest) {
        page.findViewById(R.id.ry_tv_select_time).performClick();
        // Taken as the latest dialog, so nothing else may open a dialog between the click and this
        // line.
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        if (latest) {
            List<View> wheels = new ArrayList<>();
            collect(root, WheelView.class, wheels);
            // Fourth wheel in layout order.
            dragToLast(wheels.get(3));
        }
        List<View> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        // Clicks every text view whose text equals the confirm label; with no match, nothing is
        // confirmed.
        for (View text : texts) {
            if ("确定".contentEquals(((TextView) text).getText())) {
                text.performClick();
            }
        }
    }

    private static void submitAndAwait(Activity page, String toast) {
        // The button takes one click a second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.findViewById(R.id.ry_btn_commit).performClick();
        // Waits up to ten seconds and then asserts, so a timeout fails with the latest toast text
        // in the message.
        AppTestSupport.runUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDriverDelaysTheReturnByUpToTwoHours() {
        Activity trip = openTrip();
        trip.findViewById(R.id.ry_btn_delayed_return).performClick();
        Intent intent = nextStarted();
        assertEquals(DelayedReturnActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(DelayedReturnActivity.class, intent).setup().get();

        // First submit with no time chosen, which is answered with the choose-a-time toast.
        submitAndAwait(page, "请选择延迟还车时间");
        // The picker starts at the current end time, which is no delay: the server refuses it.
        pick(page, false);
        // Confirming the untouched picker writes the current end time in this slash-and-seconds
        // format.
        assertEquals("2030/05/08 18:00:00", ((TextView) page.findViewById(R.id.ry_tv_select_time)).getText().toString());
        TagFlowLayout reasons = page.findViewById(R.id.ry_fl_reason);
        // The first reason tag fills the reason text field with its own label.
        reasons.getChildAt(0).performClick();
        assertEquals("道路拥堵", ((TextView) page.findViewById(R.id.ry_edt_reasons_content)).getText().toString());
        submitAndAwait(page, "延迟还车时间须在原结束时间后两小时内");
        assertTrue(!page.isFinishing());

        pick(page, true);
        // The last hour row is two hours after the original end, the latest the server accepts.
        assertEquals("2030/05/08 20:00:00", ((TextView) page.findViewById(R.id.ry_tv_select_time)).getText().toString());
        submitAndAwait(page, "延时还车申请已提交");
        // A successful submit closes the page.
        assertTrue(page.isFinishing());
    }
}
