/*
 * Holds the settings for MapUtils.init. MapUtils reads only the application, as the context for
 * each POI search. It is a plain holder with no checks, so fields default to null and false.
 */
package com.briroria.ruyue.coach.client.lib3rd_map.bean;

import android.app.Application;

/**
 * Settings for the map service.
 */
public class MapMsg {
    private Application mApp;
    private String mAppKey;
    private boolean mDev;

    public Application getApp() {
        return mApp;
    }

    public void setApp(Application app) {
        this.mApp = app;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public void setAppKey(String appKey) {
        this.mAppKey = appKey;
    }

    public boolean isDev() {
        return mDev;
    }

    public void setDev(boolean dev) {
        this.mDev = dev;
    }
}
