package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.SearchServiceRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

/**
 * Idle driver search. viewAll widens the search from the drivers matching the order to all drivers.
 */
public class DriverSearchServiceProtocol extends PassengerOrderRequest<SearchServiceRequest> {

    private final boolean viewAll;

    public DriverSearchServiceProtocol(boolean viewAll) {
        this.viewAll = viewAll;
    }

    @Override
    protected void initParams() {
        super.initParams();
        putParams("IsViewAll", viewAll ? 1 : 0);
    }

    @Override
    public String getCmd() {
        return "DriverSearchService";
    }

}
