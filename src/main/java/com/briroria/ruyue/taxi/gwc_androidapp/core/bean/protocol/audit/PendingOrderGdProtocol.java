/*
 * Gives AuditAppRequest the command PendingOrderGd for a PendingOrderGdRequest body; no other
 * behaviour is overridden in this class.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.PendingOrderGdRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.AuditAppRequest;

public class PendingOrderGdProtocol extends AuditAppRequest<PendingOrderGdRequest> {

    @Override
    public String getCmd() {
        return "PendingOrderGd";
    }

}
