/*
 * Names the command GetAuditedOrder for a GetAuditedOrderRequest body; everything else is
 * inherited from AuditAppRequest, which this class only parameterizes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetAuditedOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.AuditAppRequest;

public class GetAuditedOrderProtocol extends AuditAppRequest<GetAuditedOrderRequest> {

    @Override
    public String getCmd() {
        return "GetAuditedOrder";
    }

}
