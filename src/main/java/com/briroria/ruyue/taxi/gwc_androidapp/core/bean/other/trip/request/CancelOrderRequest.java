/*
 * Order request that sends only the inherited OrderNo field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

public class CancelOrderRequest extends BaseOrderRequest {
    public CancelOrderRequest() {
        super();
    }
}
