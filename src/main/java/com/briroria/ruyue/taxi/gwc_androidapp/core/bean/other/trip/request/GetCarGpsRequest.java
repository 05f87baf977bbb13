/*
 * Order request that carries nothing beyond the inherited OrderNo.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

public class GetCarGpsRequest extends BaseOrderRequest {
    public GetCarGpsRequest() {
        super();
    }
}
