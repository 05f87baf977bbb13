package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.amap.api.location.AMapLocationClient;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.LoginAndRegisterActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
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
}
