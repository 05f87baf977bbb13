/*
 * Event that carries an order history query to start a filter session with, so the receiver can
 * prefill from it. The query can be replaced after creation.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderHistoryRequest;

public class FilterStartEvent extends BaseEntity {
    /**
     * Stored as given, with no copy or null check.
     */
    private GetOrderHistoryRequest mRequest;

    public FilterStartEvent(GetOrderHistoryRequest request) {
        this.mRequest = request;
    }

    public GetOrderHistoryRequest getRequest() {
        return mRequest;
    }

    public void setRequest(GetOrderHistoryRequest request) {
        this.mRequest = request;
    }
}
