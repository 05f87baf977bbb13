/*
 * Passenger user request sent under the command name AddLovedAddress; it uses the raw base type,
 * so no body type is fixed.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述： 新增
 */

public class AddLovedAddressProtocol extends  PassengerUserRequest{

    @Override
    public String getCmd() {
        return "AddLovedAddress";
    }

}
