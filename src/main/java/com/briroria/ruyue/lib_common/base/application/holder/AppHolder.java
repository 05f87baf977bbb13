package com.briroria.ruyue.lib_common.base.application.holder;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * App-wide holder of the application and its screen size.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private Application application;

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /**
     * Read from the current display metrics, so a rotation is reflected on the next call.
     */
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(application.getResources().getDisplayMetrics());
    }

    /**
     * Screen size in pixels.
     */
    public static class ScreenInfo {
        private final int screenWidth;
        private final int screenHeight;

        ScreenInfo(DisplayMetrics metrics) {
            this.screenWidth = metrics.widthPixels;
            this.screenHeight = metrics.heightPixels;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getScreenHeight() {
            return screenHeight;
        }
    }
}
