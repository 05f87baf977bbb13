/*
 * Sends a NewOrderNewRequest under the command NewOrder. The same request type also backs the
 * rent-car and self-drive order commands.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class NewOrderProtocol extends PassengerOrderRequest<NewOrderNewRequest> {

    @Override
    public String getCmd() {
        return "NewOrder";
    }

}
