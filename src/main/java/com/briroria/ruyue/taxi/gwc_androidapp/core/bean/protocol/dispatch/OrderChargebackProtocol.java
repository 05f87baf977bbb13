/*
 * Binds the command OrderChargeback to a PassengerOrderRequest carrying an OrderChargebackRequest.
 * Only the command name is defined in this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.OrderChargebackRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class OrderChargebackProtocol extends PassengerOrderRequest<OrderChargebackRequest> {

    @Override
    public String getCmd() {
        return "OrderChargeback";
    }

}
