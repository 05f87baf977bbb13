/*
 * Uses the DriverOrderRequest base and names the command GetOrderDelay for a GetOrderDelayRequest
 * body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDelayRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class GetOrderDelayProtocol extends DriverOrderRequest<GetOrderDelayRequest> {

    @Override
    public String getCmd() {
        return "GetOrderDelay";
    }

}
