/*
 * Event that carries an order history query built by the filter, so whoever receives it can run
 * that query. The query can be replaced after the event is created.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderHistoryRequest;

public class FilterResultEvent extends BaseEntity {
    /**
     * The query is stored exactly as passed in and may be null.
     */
    private GetOrderHistoryRequest mRequest;

    public FilterResultEvent(GetOrderHistoryRequest request) {
        this.mRequest = request;
    }

    public GetOrderHistoryRequest getRequest() {
        return mRequest;
    }

    public void setRequest(GetOrderHistoryRequest request) {
        this.mRequest = request;
    }
}
