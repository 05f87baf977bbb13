/*
 * Uses the DriverOrderRequest base. The command string is the short GetOrderDes, while the body
 * type is GetOrderDestinationRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderDestinationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class GetOrderDesProtocol extends DriverOrderRequest<GetOrderDestinationRequest> {

    @Override
    public String getCmd() {
        return "GetOrderDes";
    }

}
