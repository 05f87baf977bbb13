/*
 * Binds the command QueryRentCarFixedPriceStanByNo to a PassengerOrderRequest carrying a
 * QueryRentCarFixedPriceStanByNoRequest. It parallels QueryRentCarFixedPriceStan, which takes its
 * own request type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.rentcarprice;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.QueryRentCarFixedPriceStanByNoRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

public class QueryRentCarFixedPriceStanByNoProtocol extends PassengerOrderRequest<QueryRentCarFixedPriceStanByNoRequest> {

    @Override
    public String getCmd() {
        return "QueryRentCarFixedPriceStanByNo";
    }

}
