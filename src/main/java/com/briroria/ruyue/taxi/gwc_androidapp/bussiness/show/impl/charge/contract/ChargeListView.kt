package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.briroria.ruyue.taxi.gwc_androidapp.common.base.mvp.core.contract.BasePageView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationServiceResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse

interface ChargeListView: BasePageView {
    /**
     * Receives the whole accumulated list on every page, not just the newest page.
     */
    fun showStations(stations: ArrayList<QueryStationsInfoListResponse>)
    fun showSortOptions(options: ArrayList<String>)
    fun refreshList()
    fun showLoadError()
    /**
     * Shown when a page returns fewer than 20 stations.
     */
    fun showNoMoreData()
    fun showServiceTypes(types: ArrayList<QueryStationServiceResponse>)
    fun showAddress(address: String)
}
