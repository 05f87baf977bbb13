/*
 * Reports device and app facts: the Android ID from the context's content resolver, the version
 * name from the wrapper's AppInfo, and the OS release and model from Build.
 */
package com.briroria.ruyue.lib_common.base.bean.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device and the installed app version, as sent with requests.
 */
public class BaseDeviceInfo {

    protected Context context;
    protected BaseWrapper wrapper;

    public BaseDeviceInfo(Context context, BaseWrapper wrapper) {
        this.context = context;
        this.wrapper = wrapper;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getAppVersion() {
        // Goes through the wrapper, so the AppInfo is created on the first call and reused after.
        return wrapper.getAppInfo().getVersionName();
    }

    public String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }
}
