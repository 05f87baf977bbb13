/*
 * init builds the single instance and registers it with the Application, and getInstance returns
 * null until then. One listener, set through setAppStateListener, gets onForeground when the
 * started count goes from 0 to 1 and onBackground when it returns to 0.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.framework.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app goes to the background or comes back, by counting started activities.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    private static AppStateMonitor instance;

    /**
     * Counts activities between onStarted and onStopped. When switching from A to B, B starts
     * (count 2) before A stops (count 1), so no background event fires in between.
     */
    private int startedCount = 0;
    /**
     * Only one listener is kept, and a later call replaces it. Null silences events while counting
     * continues.
     */
    private AppStateListener appStateListener;

    private AppStateMonitor() {
    }

    /**
     * Registers the monitor with the application; call before getInstance.
     */
    public static void init(Application application) {
        instance = new AppStateMonitor();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static AppStateMonitor getInstance() {
        return instance;
    }

    public void setAppStateListener(AppStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // The listener is checked after the increment, so activities started before a listener is
        // set are still counted.
        if (startedCount == 1 && appStateListener != null) {
            appStateListener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0 && appStateListener != null) {
            appStateListener.onBackground();
        }
    }

    /**
     * The remaining lifecycle events leave the count unchanged.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface AppStateListener {
        void onBackground();

        void onForeground();
    }
}
