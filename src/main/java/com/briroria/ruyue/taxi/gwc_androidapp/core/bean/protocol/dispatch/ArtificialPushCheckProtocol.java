/*
 * Sends the ArtificialPushCheck command, turning a callback-only send into a send with an empty
 * string body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class ArtificialPushCheckProtocol extends PassengerOrderRequest<String> {

    @Override
    public void sendRequest(ResponseCallback<?> responseCallback) {
        // In BaseHttpRequest the body-taking send also calls setBody, which the callback-only send
        // there skips.
        super.sendRequest("", responseCallback);
    }

    @Override
    public String getCmd() {
        return "ArtificialPushCheck";
    }

}
