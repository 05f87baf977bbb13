/*
 * Sends a GetConfPieRuleRequest body under the command GetConfPieRule; apart from that name,
 * behaviour is inherited from PassengerOrderRequest unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetConfPieRuleRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class GetConfPieRuleProtocol extends PassengerOrderRequest<GetConfPieRuleRequest> {

    @Override
    public String getCmd() {
        return "GetConfPieRule";
    }

}
