package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOrderRequest;

/**
 * Takes no arguments: callers send it with the callback only.
 */
public class GetUnfinishOrdersNewProtocol extends DriverOrderRequest<Object> {

    @Override
    public String getCmd() {
        return "GetUnfinishOrdersNew";
    }

}
