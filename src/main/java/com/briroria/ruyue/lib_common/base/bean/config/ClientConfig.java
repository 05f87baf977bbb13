package com.briroria.ruyue.lib_common.base.bean.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Client-side settings: the distribution channel and the push address of the logged-in account.
 */
public class ClientConfig {

    /**
     * Manifest meta-data key naming the distribution channel for Baidu statistics.
     */
    private static final String CHANNEL_META_KEY = "BaiduMobAd_CHANNEL";

    private final Context context;
    private String pushAddress = "";

    public ClientConfig(Context context) {
        this.context = context;
    }

    /**
     * @return the channel from the manifest meta-data, or null when none is declared
     */
    public String getChannelName() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(CHANNEL_META_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @param pushAddress push server as "ip:port"
     */
    public void setPushAddress(String pushAddress) {
        this.pushAddress = pushAddress;
    }

    public String getPushAddress() {
        return pushAddress;
    }
}
