/*
 * Declares the charging-station list actions: navigating to or opening a station by list index,
 * sorting, filtering, paging, refreshing, address search and loading picker options.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView

interface ChargeListActions: PickerPageView {
    fun navigateToStation(index: Int)
    fun openStationDetails(index: Int)
    fun changeSort(index: Int)
    fun refreshStations()
    fun loadNextPage()
    fun filterStations(id: String, radius: Int)
    fun openAddressSearch()
    fun loadSortOptions()
    fun loadServiceTypes()
}
