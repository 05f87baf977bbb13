/*
 * Request naming the single station whose details are queried.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request

import com.briroria.ruyue.lib_common.base.bean.BaseEntity

class QueryStationsDetailRequest(
    var stationId: String = ""
) :
    BaseEntity()
