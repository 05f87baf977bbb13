/*
 * Uses the DriverOrderRequest base and names the command GetOrderHistoryNew for a
 * GetOrderHistoryNewRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderHistoryNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class GetOrderHistoryNewProtocol extends DriverOrderRequest<GetOrderHistoryNewRequest> {

    @Override
    public String getCmd() {
        return "GetOrderHistoryNew";
    }

}
