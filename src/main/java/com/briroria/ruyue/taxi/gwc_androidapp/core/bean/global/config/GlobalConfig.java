/*
 * Holds the app-wide configuration objects and builds each one lazily on first access, passing
 * itself to DeviceInfo and ServerConfig so they can reach the shared context and configuration.
 * Later calls return the cached instance.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config;

import android.content.Context;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.bean.config.BaseWrapper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.ServiceCheckResponse;

public class GlobalConfig extends BaseWrapper {

    private DeviceInfo deviceInfo = null;
    private ServerConfig serverConfig = null;
    private ServiceCheckResponse serviceCheckResponse = null;
    private UserSession userSession = null;

    public GlobalConfig(Context context) {
        super(context);
    }

    @Override
    public ServerConfig getServerConfig() {
        if (this.serverConfig == null) {
            this.serverConfig = new ServerConfig(this.context, this);
        }
        return this.serverConfig;
    }

    /**
     * When no service-check response is held, a fresh empty instance is built on each call and not
     * cached, so changes made to that default are not kept between calls.
     */
    public ServiceCheckResponse getServiceCheckResponse() {
        if (!NullPointUtils.isEmpty(this.serviceCheckResponse)) {
            return this.serviceCheckResponse;
        }
        return new ServiceCheckResponse();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfo(this.context, this);
        }
        return this.deviceInfo;
    }

    public UserSession getUserSession() {
        if (this.userSession == null) {
            this.userSession = new UserSession();
        }
        return this.userSession;
    }
}
