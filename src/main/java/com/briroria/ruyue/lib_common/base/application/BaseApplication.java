package com.briroria.ruyue.lib_common.base.application;

import android.app.Application;

import com.briroria.ruyue.lib_common.base.application.context.AppContextHolder;
import com.briroria.ruyue.lib_common.base.application.holder.AppHolder;

/**
 * Base application: makes the application context and screen info reachable app-wide before the
 * subclass starts its own setup.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        AppHolder.getInstance().init(this);
    }
}
