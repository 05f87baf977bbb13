/*
 * Fetches configuration parameters from the server and caches them locally. The request carries
 * the platform ID of the logged-in user when the session holds one. When the call succeeds, the
 * response data is serialized and written to shared preferences, where other code can read it
 * back. The method is static and fire-and-forget: it returns before the response arrives.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.io.SerializeUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetConfigurationParameterRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetConfigurationParameterResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetConfigurationParameterProtocol;

/**
 * 软件配置加载
 */
public class ConfigurationLoader {
    public static void fetchConfiguration() {
        GetConfigurationParameterRequest requestInfo = new GetConfigurationParameterRequest();
        // The platform ID is set only when the session, its user response and that response's
        // platform info are all non-empty. Checking each level in order keeps the chained getter
        // from running on a missing link; otherwise the request goes out without a platform ID.
        if (!NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession())
                && !NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getUserResponse())
                && !NullPointUtils.isEmpty(AppFacade.getConfig().getUserSession().getUserResponse().getPlatformInfo())
        ) {
            requestInfo.setPlatformID(AppFacade.getConfig().getUserSession().getUserResponse().getPlatformInfo().getPlatformID());
        }
        GetConfigurationParameterProtocol protocol = new GetConfigurationParameterProtocol();
        protocol.sendRequest(requestInfo, new ProtocolCallback<BaseJsonResponse<GetConfigurationParameterResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetConfigurationParameterResponse> msg) {
                // Only the success callback writes the cache, so a failed request leaves any
                // earlier saved configuration in place.
                AppFacade.getSharePreference().put(R.string.ry_sp_configuration_serializable_msg, SerializeUtils.serialize(msg.getData()));
            }
        });
    }
}
