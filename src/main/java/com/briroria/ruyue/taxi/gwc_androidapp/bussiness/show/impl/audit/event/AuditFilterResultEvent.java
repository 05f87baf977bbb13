/*
 * Event carrying a GetAuditedOrderRequest. AuditListPresenter subscribes to it, replaces its
 * stored request with the carried one and asks its view to refresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetAuditedOrderRequest;

public class AuditFilterResultEvent extends BaseEntity {
    private GetAuditedOrderRequest mRequest;

    public AuditFilterResultEvent(GetAuditedOrderRequest request) {
        mRequest = request;
    }

    public GetAuditedOrderRequest getRequest() {
        return mRequest;
    }

    public void setRequest(GetAuditedOrderRequest request) {
        mRequest = request;
    }
}
