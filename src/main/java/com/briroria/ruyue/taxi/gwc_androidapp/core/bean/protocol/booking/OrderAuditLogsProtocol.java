/*
 * Binds the command OrderAuditLogs to a PassengerOrderRequest carrying an OrderAuditLogsRequest.
 * All handling beyond the command name is inherited.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class OrderAuditLogsProtocol extends PassengerOrderRequest<OrderAuditLogsRequest> {

    @Override
    public String getCmd() {
        return "OrderAuditLogs";
    }

}
