/*
 * Goes through PassengerOrderRequest, not the user request base the other protocols use, with a
 * QueryGroupBalanceRequest body named QueryGroupBalance.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.QueryGroupBalanceRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class QueryGroupBalanceProtocol extends PassengerOrderRequest<QueryGroupBalanceRequest> {

    @Override
    public String getCmd() {
        return "QueryGroupBalance";
    }

}
