package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2

/**
 * Both actions act on the most recently loaded station details.
 */
interface ChargeDetailsActions: AuditLogView2 {
    fun callStation()
    fun openNavigation()
}
