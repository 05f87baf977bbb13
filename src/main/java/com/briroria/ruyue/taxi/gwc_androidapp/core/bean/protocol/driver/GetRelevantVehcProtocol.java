/*
 * Uses the DriverOrderRequest base and names the command GetRelevantVehc for a
 * GetRelevantVehcRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetRelevantVehcRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class GetRelevantVehcProtocol extends DriverOrderRequest<GetRelevantVehcRequest> {

    @Override
    public String getCmd() {
        return "GetRelevantVehc";
    }

}
