package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge

import com.briroria.ruyue.taxi.gwc_androidapp.net.request.DriverOilRequest

/**
 * The station service providers to filter by; sent without a body.
 */
class StationServiceProtocol : DriverOilRequest<Any>() {

    override fun getCmd(): String {
        return "QueryStationService"
    }
}
