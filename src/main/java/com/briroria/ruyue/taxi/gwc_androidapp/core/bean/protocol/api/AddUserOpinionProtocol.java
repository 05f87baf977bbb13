/*
 * Passenger user request that carries an AddUserOpinionRequest body and identifies itself to the
 * base request through getCmd as AddUserOpinion.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddUserOpinionRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述： 用户意见反馈协议
 */

public class AddUserOpinionProtocol extends PassengerUserRequest<AddUserOpinionRequest>{

    @Override
    public String getCmd() {
        return "AddUserOpinion";
    }

}
