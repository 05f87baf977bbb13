/*
 * Goes through the DriverOilRequest base and names the command GetOilCardByAll for a
 * GetOilCardByAllRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilCardByAllRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest;

public class GetOilCardByAllProtocol extends DriverOilRequest<GetOilCardByAllRequest> {

    @Override
    public String getCmd() {
        return "GetOilCardByAll";
    }

}
