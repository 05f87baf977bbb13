/*
 * Passenger user request that carries a SendSmsRequest body and reports its command name as
 * GetVerCode through getCmd.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.request.SendSmsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerUserRequest;

/**
 * 描述：获取验证码
 */

public class GetVerCodeProtocol extends PassengerUserRequest<SendSmsRequest> {


    @Override
    public String getCmd() {
        return "GetVerCode";
    }
}
