/*
 * Declares what the charging-station list screen must render: stations, sort and service pickers,
 * the chosen address, and empty or end-of-data states.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationServiceResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse

interface ChargeListView: BaseFragmentView {
    fun showStations(stations: ArrayList<QueryStationsInfoListResponse>)
    fun showSortOptions(options: ArrayList<String>)
    /**
     * ChargeListPresenter calls this after a sort, filter or address change instead of sending a
     * request itself.
     */
    fun autoRefresh()
    fun showEmpty()
    fun showNoMoreData()
    fun showServiceOptions(types: ArrayList<QueryStationServiceResponse>)
    fun showAddress(address: String)
}
