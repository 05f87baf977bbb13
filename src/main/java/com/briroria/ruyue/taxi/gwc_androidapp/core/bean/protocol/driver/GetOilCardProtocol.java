/*
 * Goes through the DriverOilRequest base and names the command GetOilCard for a GetOilCardRequest
 * body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilCardRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest;

public class GetOilCardProtocol extends DriverOilRequest<GetOilCardRequest> {

    @Override
    public String getCmd() {
        return "GetOilCard";
    }

}
