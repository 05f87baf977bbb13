package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request.QueryStationsInfoListRequest
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest

/**
 * One page of charging stations around a point, sorted and filtered as the request says.
 */
class StationListProtocol : DriverOilRequest<QueryStationsInfoListRequest>() {

    override fun getCmd(): String {
        return "QueryStationsInfoList"
    }
}
