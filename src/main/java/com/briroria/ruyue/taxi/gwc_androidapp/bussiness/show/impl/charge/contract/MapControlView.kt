/*
 * Declares how a map view receives position markers, a possibly null AMap instance, and camera
 * moves to a position at a zoom level.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract

import com.amap.api.maps.AMap
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo

interface MapControlView: BaseFragmentView {
    fun showPositions(positions: ArrayList<PositionInfo>)
    fun bindMap(map: AMap?)
    fun moveCamera(data: PositionInfo?, zoom: Float)
}
