/*
 * Goes through the PassengerSoftRequest base and names the command GetMessagePush for a
 * GetMessagePushRequest body. The rest is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetMessagePushRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerSoftRequest;

public class GetMessagePushProtocol extends PassengerSoftRequest<GetMessagePushRequest> {

    @Override
    public String getCmd() {
        return "GetMessagePush";
    }
}
