/*
 * One billing period of a station's tariff; the three price fields go through
 * DecimalFormatUtil.keepTwoDecimal2string on every read, so callers get formatted text instead of
 * the stored value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response

import com.briroria.ruyue.lib_common.base.bean.BaseEntity
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil

class BillingRules(
    var id: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var isCurrentTime: Boolean = false
) : BaseEntity() {
    var totalPrice: String = ""
        get() = DecimalFormatUtil.keepTwoDecimal2string(field)
    var elecPrice: String = ""
        get() = DecimalFormatUtil.keepTwoDecimal2string(field)
    var servicePrice: String = ""
        get() = DecimalFormatUtil.keepTwoDecimal2string(field)
}
