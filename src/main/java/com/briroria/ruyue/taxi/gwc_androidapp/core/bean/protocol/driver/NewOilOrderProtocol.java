/*
 * Goes through the DriverOilRequest base and names the command NewOilOrder for a
 * NewOilOrderRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.NewOilOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest;

public class NewOilOrderProtocol extends DriverOilRequest<NewOilOrderRequest> {

    @Override
    public String getCmd() {
        return "NewOilOrder";
    }

}
