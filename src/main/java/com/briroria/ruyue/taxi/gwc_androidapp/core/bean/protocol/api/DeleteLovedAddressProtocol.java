package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述： 删除
 */

public class DeleteLovedAddressProtocol extends  PassengerUserRequest{

    @Override
    public String getCmd() {
        // Server command name; the raw base type leaves the payload type unchecked.
        return "DeleteLovedAddress";
    }

}
