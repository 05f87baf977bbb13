/*
 * Uses the DriverOrderRequest base and names the command QueryDriverWorkStatus for a
 * QueryDriverWorkStatusRequest body. Parameters and sending are inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.QueryDriverWorkStatusRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

public class QueryDriverWorkStatusProtocol extends DriverOrderRequest<QueryDriverWorkStatusRequest> {

    @Override
    public String getCmd() {
        return "QueryDriverWorkStatus";
    }

}
