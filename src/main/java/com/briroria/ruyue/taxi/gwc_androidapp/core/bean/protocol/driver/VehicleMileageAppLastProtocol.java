/*
 * Uses the DriverOrderRequest base and names the command VehicleMileageAppLast for a
 * VehicleMileageAppLastRequest body. Parameters and sending are inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.VehicleMileageAppLastRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class VehicleMileageAppLastProtocol extends DriverOrderRequest<VehicleMileageAppLastRequest> {

    @Override
    public String getCmd() {
        return "VehicleMileageAppLast";
    }

}
