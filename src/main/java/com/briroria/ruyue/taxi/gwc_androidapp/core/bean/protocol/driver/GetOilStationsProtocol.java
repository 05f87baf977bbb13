/*
 * Goes through the DriverOilRequest base and names the command GetOilStations for a
 * GetOilStationsRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilStationsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest;

public class GetOilStationsProtocol extends DriverOilRequest<GetOilStationsRequest> {

    @Override
    public String getCmd() {
        return "GetOilStations";
    }

}
