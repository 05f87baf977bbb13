/*
 * Uses the DriverOrderRequest base and names the command DriverOffDuty for a DriverOffDutyRequest
 * body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.DriverOffDutyRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class DriverOffDutyProtocol extends DriverOrderRequest<DriverOffDutyRequest> {

    @Override
    public String getCmd() {
        return "DriverOffDuty";
    }

}
