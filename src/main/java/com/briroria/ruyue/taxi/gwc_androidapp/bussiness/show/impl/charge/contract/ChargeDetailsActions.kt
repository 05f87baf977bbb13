/*
 * Declares the two actions a station detail page offers: phoning the station and navigating there.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView

interface ChargeDetailsActions: PickerPageView {
    fun callStation()
    fun openNavigation()
}
