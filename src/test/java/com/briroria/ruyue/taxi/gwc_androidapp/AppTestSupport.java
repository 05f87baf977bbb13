package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.amap.api.location.AMapLocationClient;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarRemarkActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.MainPublicAffairsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.SelectUseCarTimeActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.CurrentOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.guangdong.business.taxi.gwc_androidapp.R;

import stubs.backend.BackendServer;

/**
 * Shared by the tests and StartApp: starts the backend stand-in and points the app at it through the
 * settings the app reads, and runs the main looper while background requests finish.
 */
public final class AppTestSupport {

    /**
     * The pull-to-refresh scroller re-posts itself until its animation time has passed; the paused
     * looper runs such posts without moving the clock, so each re-post waits one frame. Set for all
     * tests in robolectric.properties.
     */
    @Implements(in.srain.cube.views.ptr.PtrFrameLayout.class)
    public static class ShadowPtrFrameLayout extends org.robolectric.shadows.ShadowViewGroup {
        @RealObject
        private View real;

        @Implementation
        @Override
        protected boolean post(Runnable action) {
            return real.postDelayed(action, 16);
        }
    }

    /**
     * A device hands the started screen its intent through a parcel, so the screen reads copies of
     * the extras, never the caller's objects. Records each started intent as such a copy. Set for
     * all tests in robolectric.properties.
     */
    @Implements(android.app.Instrumentation.class)
    public static class ShadowParcellingInstrumentation extends org.robolectric.shadows.ShadowInstrumentation {
        @Implementation
        @Override
        protected android.app.Instrumentation.ActivityResult execStartActivity(Context who, android.os.IBinder thread,
                android.os.IBinder token, Activity target, Intent intent, int requestCode, android.os.Bundle options) {
            return super.execStartActivity(who, thread, token, target, parcelled(intent), requestCode, options);
        }

        @Implementation
        @Override
        protected android.app.Instrumentation.ActivityResult execStartActivity(Context who, android.os.IBinder thread,
                android.os.IBinder token, String target, Intent intent, int requestCode, android.os.Bundle options) {
            return super.execStartActivity(who, thread, token, target, parcelled(intent), requestCode, options);
        }
    }

    /** The intent written to a parcel and read back, as the system passes it. */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static final String PACKAGE = "com.guangdong.business.taxi.gwc_androidapp";

    private static BackendServer backend;

    static {
        retrofitOnTheMainThread();
    }

    private AppTestSupport() {
    }

    /**
     * Retrofit takes the host for Android, and then calls back on the main thread as on a device,
     * only where the VM names itself "Dalvik" as a device's does. It reads the name once, as its
     * platform class loads, so that class is loaded here under the device's name.
     */
    private static void retrofitOnTheMainThread() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /** Starts the stand-in once per JVM and sets the server and update-index addresses. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gwc.server.url", backend.getBaseUrl());
            System.setProperty("gwc.update.url", backend.getBaseUrl() + "/apk/" + PACKAGE + "/index.json");
            System.setProperty("gwc.push.ip", "127.0.0.1");
        }
        return backend;
    }

    /**
     * Opens the login screen (with the backend stand-in running, the privacy agreement accepted as
     * the splash records it), types the phone and password and taps login; returns the login screen
     * without waiting for the answer.
     */
    public static Activity submitLogin(String phone, String password) {
        backend();
        AppFacade.getSharePreference().put(R.string.ry_sp_user_allow_private, true);
        AMapLocationClient.updatePrivacyShow(AppFacade.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppFacade.getContext(), true);
        Activity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        runUntil(() -> login.findViewById(R.id.ry_edt_phone) != null, 2000);
        ((EditText) login.findViewById(R.id.ry_edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ry_edt_password)).setText(password);
        login.findViewById(R.id.ry_btn_login).performClick();
        return login;
    }

    /**
     * Logs in through the login screen with the stand-in's password 123456, asserts the login screen
     * finishes, and takes every activity start recorded so far; returns the first (the home the login
     * opened), or null.
     */
    public static Intent login(String phone) {
        Activity login = submitLogin(phone, "123456");
        assertTrue(runUntil(login::isFinishing, 10000));
        Intent first = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (first == null) {
                first = next;
            }
        }
        return first;
    }

    /**
     * Runs the socket service the login started, as the system does: created, then its start command.
     */
    public static ServiceController<RySocketClientService> startedSocketService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RySocketClientService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(RySocketClientService.class, started).create().startCommand(0, 1);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * The texts of the shown TextViews under a view that the layout gave a size (or that wait for
     * their layout pass), in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && (view.isLayoutRequested() || view.getWidth() > 0 && view.getHeight() > 0)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }


    /** The first start of the given screen among the starts recorded until it comes. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        runUntil(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    public static <T extends Activity> T open(Class<T> type) {
        Intent intent = started(type);
        assertNotNull(type.getSimpleName() + " was not started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list of a page fragment, looked up through the nested fragment managers. */
    public static RecyclerView list(FragmentManager manager, Class<? extends Fragment> page) {
        for (Fragment f : manager.getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.ry_rv_list);
            }
            RecyclerView nested = f.isAdded() ? list(f.getChildFragmentManager(), page) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    public static RecyclerView list(Activity home, Class<? extends Fragment> page) {
        RecyclerView[] found = new RecyclerView[1];
        runUntil(() -> (found[0] = list(((FragmentActivity) home).getSupportFragmentManager(), page)) != null, 5000);
        assertNotNull(found[0]);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        return list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Waits for the row that matches and returns its shown view. */
    public static <T> View row(RecyclerView list, Predicate<T> match) {
        int[] at = {-1};
        assertTrue("row not shown", runUntil(() -> {
            List<T> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                if (match.test(rows.get(i))) {
                    // rows follow the adapter's header views
                    at[0] = i + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
                }
            }
            if (at[0] >= 0) {
                list.scrollToPosition(at[0]);
            }
            return at[0] >= 0 && list.findViewHolderForAdapterPosition(at[0]) != null;
        }, 10000));
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** Opens the screen the app started and waits until it shows the texts. */
    public static <T extends Activity> T showing(Class<T> screen, Intent started, String... shown) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        assertTrue(visibleTexts(activity).toString(), runUntil(() -> visibleTexts(activity).containsAll(List.of(shown)), 10000));
        return activity;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started, waiting for a background request; it must be of the type. */
    public static Activity openNext(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = nextStarted()) != null, 10000);
        assertNotNull(next[0]);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    public static Activity loginToHome(String phone) {
        Activity login = submitLogin(phone, "123456");
        assertTrue(runUntil(login::isFinishing, 10000));
        Activity home = openNext(MainActivity.class);
        runUntil(() -> false, 500);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        while (nextStarted() != null) {
            // screens the home's resume opens
        }
        return home;
    }

    /** Clicks the home's drawer menu row with the label and opens the screen it starts. */
    public static <T extends Activity> T fromMenu(Activity home, String label, Class<T> type) {
        row(home.findViewById(R.id.ry_rv_menu), (MenuItemInfo item) -> label.equals(item.getItemName())).performClick();
        return type.cast(openNext(type));
    }

    /** Opens the address picker from the home row, searches the keyword and confirms the first place found. */
    public static void pickAddress(Activity home, int row, String keyword) {
        home.findViewById(row).performClick();
        Activity picker = openNext(ChooseAddressActivity.class);
        ((EditText) picker.findViewById(R.id.ry_edt_input_address)).setText(keyword);
        RecyclerView list = picker.findViewById(R.id.ry_rv_address);
        assertTrue(runUntil(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();
        picker.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(picker.isFinishing());
    }

    /** Presses "确定" of the picker dialog shown last. */
    public static void confirmPicker() {
        TextView ok = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static List<GetOrderResponse> currentTrips() {
        MyTripsActivity trips = Robolectric.buildActivity(MyTripsActivity.class,
                MyTripsActivity.newIntent(RuntimeEnvironment.getApplication(), "CURRENT_ORDER")).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        runUntil(() -> {
            for (Fragment f : trips.getSupportFragmentManager().getFragments()) {
                if (f instanceof CurrentOrdersFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.ry_rv_list);
                }
            }
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        }, 10000);
        return (List<GetOrderResponse>) ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData();
    }

    /** From the passenger home: start and end picked in the address picker, then the booking form they open. */
    public static Activity openForm(Activity home) {
        pickAddress(home, R.id.ry_tv_start_address, "广州市人民政府");
        pickAddress(home, R.id.ry_tv_end_address, "广州火车站");
        Activity form = openNext(MainPublicAffairsActivity.class);
        runUntil(() -> false, 1000);
        return form;
    }

    /** Opens the time page from the form's row, picks start and end and confirms. */
    public static void pickTime(Activity form, int row) {
        form.findViewById(row).performClick();
        Activity time = openNext(SelectUseCarTimeActivity.class);
        assertTrue(visibleTexts(time).containsAll(List.of("开始时间", "结束时间", "往返")));
        time.findViewById(R.id.ry_ll_start_time).performClick();
        confirmPicker();
        time.findViewById(R.id.ry_ll_end_time).performClick();
        confirmPicker();
        time.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(time.isFinishing());
    }

    /** Fills the booking form (time, reason, the first auditor offered) and submits it. */
    public static void submitForm(Activity form) {
        // Time: the dispatch rule of the car type opens the time page; start and end are picked.
        pickTime(form, R.id.ry_ll_select_use_car_time);

        // Reason, then the auditor the unit requires.
        form.findViewById(R.id.ry_ll_use_car_reason).performClick();
        Activity remark = openNext(UseCarRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.ry_edt_reasons_content)).setText("市政府会议");
        remark.findViewById(R.id.ry_btn_commit).performClick();
        assertTrue(remark.isFinishing());
        form.findViewById(R.id.ry_ll_select_auditor).performClick();
        confirmPicker();

        // The submit button takes a second click only after a second.
        runUntil(() -> false, 500);
        form.findViewById(R.id.ry_btn_call_car).performClick();
        assertTrue(runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(form::isFinishing, 2000));
    }

    /**
     * Taps the first picture of the screen's list (its add placeholder), takes "拍照" and answers the
     * camera with a small JPEG, which the screen then uploads.
     */
    public static void takePicture(Activity screen) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = screen.findViewById(R.id.ry_rv_pic);
        runUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null, 2000);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ry_iv_pic).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        assertTrue(selector.isShowing());
        RecyclerView options = selector.findViewById(R.id.ry_rv_option);
        runUntil(() -> options.findViewHolderForAdapterPosition(0) != null, 2000);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent camera = nextStarted();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(
                camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    public static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        AppTestSupport.runUntil(() -> shadowOf(manager).getNotification(id) != null, 5000);
        return shadowOf(manager).getNotification(id);
    }

    /** The screen the notification opens on top of home. */
    public static Intent target(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return parcelled(intents[intents.length - 1]);
    }
}
