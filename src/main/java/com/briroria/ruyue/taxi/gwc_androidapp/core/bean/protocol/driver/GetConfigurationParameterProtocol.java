/*
 * Goes through the DriverSoftRequest base, unlike the order commands. It names
 * GetConfigurationParameter for a GetConfigurationParameterRequest body and inherits everything
 * else.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetConfigurationParameterRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverSoftRequest;

public class GetConfigurationParameterProtocol extends DriverSoftRequest<GetConfigurationParameterRequest> {

    @Override
    public String getCmd() {
        return "GetConfigurationParameter";
    }

}
