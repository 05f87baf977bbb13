/*
 * Goes through the DriverOilRequest base and names the command GetOilOrder for a
 * GetOilOrderRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest;

public class GetOilOrderProtocol extends DriverOilRequest<GetOilOrderRequest> {

    @Override
    public String getCmd() {
        return "GetOilOrder";
    }

}
