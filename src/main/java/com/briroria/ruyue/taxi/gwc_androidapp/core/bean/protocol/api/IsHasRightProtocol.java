/*
 * Passenger user request whose body type is IsHasRightRequest and whose command name, returned by
 * getCmd, is IsHasRight.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.IsHasRightRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

public class IsHasRightProtocol extends PassengerUserRequest<IsHasRightRequest> {

    @Override
    public String getCmd() {
        return "IsHasRight";
    }

}
