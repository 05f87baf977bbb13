/*
 * Holds the settings that AnalysisUtils.init reads: the application, the app key and channel name
 * passed to StatService, the auto-trace choice and the debug flag. It is a plain mutable holder
 * with no checks, so unset fields stay null or false.
 */
package com.briroria.ruyue.coach.client.lib3rd_analysis.bean;

import android.app.Application;

/**
 * Settings for the statistics service.
 */
public class AnalysisMsg {
    private Application mApp;
    private String mAppKey;
    private String mChannelName;
    /**
     * False by default, and then init calls closeTrace.
     */
    private boolean mBaiduAutoTrace;
    /**
     * Passed straight to StatService.setDebugOn.
     */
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

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(String channelName) {
        this.mChannelName = channelName;
    }

    public boolean isBaiduAutoTrace() {
        return mBaiduAutoTrace;
    }

    public void setBaiduAutoTrace(boolean baiduAutoTrace) {
        this.mBaiduAutoTrace = baiduAutoTrace;
    }

    public boolean isDev() {
        return mDev;
    }

    public void setDev(boolean dev) {
        this.mDev = dev;
    }
}
