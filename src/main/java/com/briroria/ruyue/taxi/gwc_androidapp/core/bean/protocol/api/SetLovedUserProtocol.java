/*
 * Passenger user request that sends a ContactInfo as its body and reports SetLovedUser as its
 * command name through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述：添加常用联系人协议
 */

public class SetLovedUserProtocol extends PassengerUserRequest<ContactInfo> {

    @Override
    public String getCmd() {
        return "SetLovedUser";
    }

}
