/*
 * Sends an OrderAuditRequest body under the command OrderAudit; the AuditAppRequest base supplies
 * every other part of the request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.OrderAuditRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.AuditAppRequest;

public class OrderAuditProtocol extends AuditAppRequest<OrderAuditRequest> {

    @Override
    public String getCmd() {
        return "OrderAudit";
    }

}
