package com.briroria.ruyue.lib_common.base.bean.config;

import android.content.Context;

/**
 * Server settings. Subclasses give the build type and base URL; the push socket address is the
 * one set on the client config.
 */
public abstract class BaseServerConfig {

    protected Context context;
    protected BaseWrapper wrapper;

    public BaseServerConfig(Context context, BaseWrapper wrapper) {
        this.context = context;
        this.wrapper = wrapper;
    }

    public abstract String getBuildType();

    public abstract String getBaseUrl();

    /**
     * @return the push server as "ip:port"
     */
    public String getSocketAddress() {
        return wrapper.getClientConfig().getPushAddress();
    }
}
