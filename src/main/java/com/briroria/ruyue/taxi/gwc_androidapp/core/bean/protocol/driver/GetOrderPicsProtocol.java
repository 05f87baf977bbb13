/*
 * Uses the DriverOrderRequest base and names the command GetOrderPics for a GetOrderPicsRequest
 * body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderPicsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class GetOrderPicsProtocol extends DriverOrderRequest<GetOrderPicsRequest> {

    @Override
    public String getCmd() {
        return "GetOrderPics";
    }

}
