/*
 * Wraps one NewAcrossUnitsOrderRequest in a BaseEntity so a finished car application can be passed
 * on as a single object. The constructor sets the request, the setter replaces it and the getter
 * returns the same reference.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewAcrossUnitsOrderRequest;

public class ApplyCarCompleteEvent extends BaseEntity {
    private NewAcrossUnitsOrderRequest mNewOrderRequest;

    public ApplyCarCompleteEvent(NewAcrossUnitsOrderRequest newOrderRequest) {
        this.mNewOrderRequest = newOrderRequest;
    }

    public NewAcrossUnitsOrderRequest getNewOrderRequest() {
        return mNewOrderRequest;
    }

    public void setNewOrderRequest(NewAcrossUnitsOrderRequest newOrderRequest) {
        this.mNewOrderRequest = newOrderRequest;
    }

    @Override
    public String toString() {
        // String concatenation calls the request's own toString, or prints null when no request is
        // held.
        return "ApplyCarCompleteEvent{" +
                "mNewOrderRequest=" + mNewOrderRequest +
                '}';
    }
}
