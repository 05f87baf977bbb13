/*
 * One selectable station service option; isSelect records whether it is currently chosen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response

import com.briroria.ruyue.lib_common.base.bean.BaseEntity

class QueryStationServiceResponse(
    var seviceId: String = "",
    var serviceName: String = "",
    var isSelect: Boolean = false
) :
    BaseEntity()
