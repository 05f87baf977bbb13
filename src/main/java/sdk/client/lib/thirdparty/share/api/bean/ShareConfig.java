/*
 * Mutable holder of the share settings: the application, a development flag and one app id for
 * each of two platforms. Each field stays null or false until its setter runs, so code reading an
 * id must allow for null.
 */
package sdk.client.lib.thirdparty.share.api.bean;

import android.app.Application;

/**
 * Settings for the share service.
 */
public class ShareConfig {
    private Application mApp;
    private boolean mDev;
    private String mWechatAppId;
    private String mQqAppId;

    public Application getApp() {
        return mApp;
    }

    public void setApp(Application app) {
        this.mApp = app;
    }

    public boolean isDev() {
        return mDev;
    }

    public void setDev(boolean dev) {
        this.mDev = dev;
    }

    public String getWechatAppId() {
        return mWechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.mWechatAppId = wechatAppId;
    }

    public String getQqAppId() {
        return mQqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.mQqAppId = qqAppId;
    }
}
