/*
 * Binds the command QueryRentCarFixedPriceStan to a PassengerOrderRequest carrying a
 * QueryRentCarFixedPriceStanRequest. The ByNo variant uses a separate request type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.rentcarprice;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.QueryRentCarFixedPriceStanRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class QueryRentCarFixedPriceStanProtocol extends PassengerOrderRequest<QueryRentCarFixedPriceStanRequest> {

    @Override
    public String getCmd() {
        return "QueryRentCarFixedPriceStan";
    }

}
