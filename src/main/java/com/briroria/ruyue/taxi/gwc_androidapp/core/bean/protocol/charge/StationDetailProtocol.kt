/*
 * Uses the DriverOilRequest base rather than the passenger order base. It names the
 * QueryStationsDetail command for a QueryStationsDetailRequest body and inherits the rest.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request.QueryStationsDetailRequest
import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest

/**
 * Details of one charging station.
 */
class StationDetailProtocol : DriverOilRequest<QueryStationsDetailRequest>() {

    override fun getCmd(): String {
        return "QueryStationsDetail"
    }
}
