/*
 * Ties the GetNextRoundAuditors command to a GetNextRoundAuditorsRequest body; apart from the
 * command name, all behaviour comes from AuditAppRequest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetNextRoundAuditorsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.AuditAppRequest;

public class GetNextRoundAuditorsProtocol extends AuditAppRequest<GetNextRoundAuditorsRequest> {

    @Override
    public String getCmd() {
        return "GetNextRoundAuditors";
    }

}
