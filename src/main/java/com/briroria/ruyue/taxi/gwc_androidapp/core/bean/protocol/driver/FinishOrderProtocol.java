/*
 * Uses the DriverOrderRequest base and names the command FinishOrder for a FinishOrderRequest
 * body. The passenger-side FinishOrderKM is a separate command.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.FinishOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class FinishOrderProtocol extends DriverOrderRequest<FinishOrderRequest> {

    @Override
    public String getCmd() {
        return "FinishOrder";
    }

}
