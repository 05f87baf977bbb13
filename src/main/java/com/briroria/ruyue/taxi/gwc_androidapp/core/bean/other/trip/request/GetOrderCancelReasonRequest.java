/*
 * Sends only the inherited OrderNo, because the class declares no fields of its own.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request;

/**
 * 获取订单取消原因接口对应请求bean类
 */
public class GetOrderCancelReasonRequest extends BaseOrderRequest {
    public GetOrderCancelReasonRequest() {
        super();
    }
}
