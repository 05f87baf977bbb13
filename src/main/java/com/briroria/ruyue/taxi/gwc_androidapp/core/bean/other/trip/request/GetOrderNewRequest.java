/*
 * Order request that sends only the inherited OrderNo field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

public class GetOrderNewRequest extends BaseOrderRequest {
    public GetOrderNewRequest() {
        super();
    }
}
