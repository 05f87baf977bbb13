/*
 * Adds nothing to GetOrderResponse; only the type name differs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response;

public class GetOrderCurrentResponse extends GetOrderResponse {

}
