package com.briroria.ruyue.lib_common.base.bean.config;

import android.content.Context;

/**
 * Holds the app-wide config objects. Subclasses supply the server config and device info; the app
 * info and client config are created here on first use.
 */
public abstract class BaseWrapper {

    protected Context context;

    private AppInfo appInfo;
    private ClientConfig clientConfig;

    public BaseWrapper(Context context) {
        this.context = context;
    }

    public abstract BaseServerConfig getServerConfig();

    public abstract BaseDeviceInfo getDeviceInfo();

    public AppInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = new AppInfo(context);
        }
        return appInfo;
    }

    public ClientConfig getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new ClientConfig(context);
        }
        return clientConfig;
    }
}
