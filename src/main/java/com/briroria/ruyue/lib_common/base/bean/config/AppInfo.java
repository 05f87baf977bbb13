package com.briroria.ruyue.lib_common.base.bean.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, read from the PackageManager.
 */
public class AppInfo {

    private final int versionCode;
    private final String versionName;
    private final String senderId;

    public AppInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionCode = packageInfo.versionCode;
            this.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package.
            throw new IllegalStateException(e);
        }
        this.senderId = context.getPackageName();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Identifies this app as the sender of push packets: its package name.
     */
    public String getSenderId() {
        return senderId;
    }
}
