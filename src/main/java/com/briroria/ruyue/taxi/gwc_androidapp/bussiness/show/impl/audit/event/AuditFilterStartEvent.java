/*
 * Event carrying a GetAuditedOrderRequest. AuditListPresenter posts it right after
 * AuditOpenRightMenuEvent and passes its own request object rather than a copy, so a receiver that
 * edits it edits the presenter's request.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetAuditedOrderRequest;

public class AuditFilterStartEvent extends BaseEntity {
    private GetAuditedOrderRequest mRequest;

    public AuditFilterStartEvent(GetAuditedOrderRequest request) {
        mRequest = request;
    }

    public GetAuditedOrderRequest getRequest() {
        return mRequest;
    }

    public void setRequest(GetAuditedOrderRequest request) {
        mRequest = request;
    }
}
