package com.briroria.ruyue.lib_common.base.application.context;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppContextHolder {

    private static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
