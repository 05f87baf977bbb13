/*
 * Passenger user request that carries a ModifyPasswordRequest body and reports ModifyPassword as
 * its command name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ModifyPasswordRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述： 修改密码
 */

public class ModifyPasswordProtocol extends PassengerUserRequest<ModifyPasswordRequest> {

    @Override
    public String getCmd() {
        return "ModifyPassword";
    }


}
