/*
 * Server settings for the release build: the base URL comes from the gwc.server.url system
 * property when it is set, otherwise from a fixed default, and the host is a separately stored
 * string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config;

import android.content.Context;

import com.briroria.ruyue.lib_common.base.bean.config.BaseServerConfig;

public class ServerConfig extends BaseServerConfig {

    private String host = "";

    public ServerConfig(Context context, GlobalConfig globalConfig) {
        super(context, globalConfig);
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    public String getHost() {
        return this.host;
    }

    @Override
    public String getBaseUrl() {
        return System.getProperty("gwc.server.url", "https://203.0.113.10");
    }

    public void setHost(String host) {
        this.host = host;
    }
}
