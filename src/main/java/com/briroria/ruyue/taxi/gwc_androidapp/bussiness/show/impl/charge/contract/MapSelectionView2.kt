/*
 * Declares the callbacks of a map location picker: loading state, confirm button state, address
 * text, location error and current position.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView

interface MapSelectionView2: BaseActivityView {
    fun showLoading()
    fun setConfirmEnabled(enable: Boolean)
    fun hideLoading()
    fun showSelectedIndex(total: Int)
    fun showAddressText(address: String?)
    fun showLocationError()
    fun showCurrentPosition()
}
