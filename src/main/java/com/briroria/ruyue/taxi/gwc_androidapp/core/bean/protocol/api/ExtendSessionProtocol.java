/*
 * Passenger user request named ExtendSession that is sent with no body of its own.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;

public class ExtendSessionProtocol extends PassengerUserRequest{

    /**
     * Hands an empty string as the body to the inherited sendRequest, so only the callback has to
     * be supplied.
     */
    public void sendRequest(ResponseCallback responseCallback) {
        super.sendRequest("", responseCallback);
    }

    @Override
    public String getCmd() {
        return "ExtendSession";
    }

}
