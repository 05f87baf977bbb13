/*
 * Binds the command GetOrderNoByCarAndDriver to a PassengerOrderRequest carrying a
 * GetOrderNoByCarAndDriverRequest. Parameters and sending are inherited from the base.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.GetOrderNoByCarAndDriverRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetOrderNoByCarAndDriverProtocol extends PassengerOrderRequest<GetOrderNoByCarAndDriverRequest> {

    @Override
    public String getCmd() {
        return "GetOrderNoByCarAndDriver";
    }

}
