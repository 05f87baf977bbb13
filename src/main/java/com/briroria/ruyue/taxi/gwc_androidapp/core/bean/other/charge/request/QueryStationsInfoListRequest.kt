/*
 * Paged query for stations near a coordinate, defaulting to page 1 of 20, ascending sort and
 * radius 200.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request

import com.briroria.ruyue.lib_common.base.bean.BaseEntity

class QueryStationsInfoListRequest(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var serviceId: String = "",
    var sortAsc: Int = 1,
    var radius: Int = 200,
    var stationLat: Double = 0.0,
    var stationLng: Double = 0.0
) :
    BaseEntity()
