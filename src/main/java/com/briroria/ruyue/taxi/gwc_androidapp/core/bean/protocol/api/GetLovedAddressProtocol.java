/*
 * Passenger user request named GetLovedAddress that fetches without any body data.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;

/**
 * 描述： 获取
 */

public class GetLovedAddressProtocol extends  PassengerUserRequest{

    /**
     * Forwards an empty string as the body to the inherited sendRequest, so only a callback is
     * needed.
     */
    public void sendRequest(ResponseCallback responseCallback) {
        super.sendRequest("", responseCallback);
    }

    @Override
    public String getCmd() {
        return "GetLovedAddress";
    }

}
