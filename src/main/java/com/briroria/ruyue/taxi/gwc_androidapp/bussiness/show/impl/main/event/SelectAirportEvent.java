/*
 * Pairs a service type string with a GetAirPortResponse so both travel together as one BaseEntity.
 * Each value is set by the constructor and can be replaced or read on its own, with no checks on
 * either.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetAirPortResponse;

/*
 * Description: 选择机场事件
 */
public class SelectAirportEvent extends BaseEntity {
    private String mServiceType;
    /**
     * The explicit null is always overwritten by the only constructor, so a null here can come
     * only from the caller.
     */
    private GetAirPortResponse mGetAirPortResponse = null;

    public SelectAirportEvent(String serviceType, GetAirPortResponse getAirPortResponse) {
        mServiceType = serviceType;
        mGetAirPortResponse = getAirPortResponse;
    }

    public GetAirPortResponse getGetAirPortResponse() {
        return mGetAirPortResponse;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public void setGetAirPortResponse(GetAirPortResponse getAirPortResponse) {
        mGetAirPortResponse = getAirPortResponse;
    }

    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }
}
