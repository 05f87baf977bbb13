/*
 * Uses the DriverOrderRequest base and names the command DriverDutyStart for a
 * DriverDutyStartRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DriverDutyStartRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class DriverDutyStartProtocol extends DriverOrderRequest<DriverDutyStartRequest> {

    @Override
    public String getCmd() {
        return "DriverDutyStart";
    }

}
