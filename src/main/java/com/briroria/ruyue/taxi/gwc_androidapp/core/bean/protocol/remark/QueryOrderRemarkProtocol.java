/*
 * Binds the command QueryOrderRemark to a PassengerOrderRequest carrying a
 * QueryOrderRemarkRequest. Only the command name is defined in this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.remark;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.request.QueryOrderRemarkRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.PassengerOrderRequest;

/**
 * 获取订单提示（用车事由选项）
 */
public class QueryOrderRemarkProtocol extends PassengerOrderRequest<QueryOrderRemarkRequest> {

    @Override
    public String getCmd() {
        return "QueryOrderRemark";
    }

}
