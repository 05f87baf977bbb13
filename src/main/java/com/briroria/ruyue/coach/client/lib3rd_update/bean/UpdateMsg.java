/*
 * Holds the settings for the update service: the application, the running version code, an icon
 * resource and the address of the update index. It is a plain holder, except that a JVM system
 * property can override the check URL at run time.
 */
package com.briroria.ruyue.coach.client.lib3rd_update.bean;

import android.app.Application;

/**
 * Settings for the update service.
 */
public class UpdateMsg {
    private Application mApp;
    /**
     * Version code of the running build.
     */
    private int mCurrentVersionCode;
    private int mIconRes;
    private String mCheckUrl;

    public Application getApp() {
        return mApp;
    }

    public void setApp(Application app) {
        this.mApp = app;
    }

    public int getCurrentVersionCode() {
        return mCurrentVersionCode;
    }

    public void setCurrentVersionCode(int currentVersionCode) {
        this.mCurrentVersionCode = currentVersionCode;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
    }

    /**
     * The system property gwc.update.url, when set, points the check at another update index.
     */
    public String getCheckUrl() {
        // The property wins whenever it is set. Otherwise the stored URL is returned, which is
        // null if setCheckUrl was never called.
        return System.getProperty("gwc.update.url", mCheckUrl);
    }

    public void setCheckUrl(String checkUrl) {
        this.mCheckUrl = checkUrl;
    }
}
