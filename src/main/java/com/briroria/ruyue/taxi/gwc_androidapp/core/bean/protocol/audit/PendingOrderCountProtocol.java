/*
 * Pairs the command PendingOrderCount with a PendingOrderGdCountRequest body; only the command
 * name is set here, the rest is AuditAppRequest's.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.PendingOrderGdCountRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.AuditAppRequest;

public class PendingOrderCountProtocol extends AuditAppRequest<PendingOrderGdCountRequest> {

    @Override
    public String getCmd() {
        return "PendingOrderCount";
    }

}
