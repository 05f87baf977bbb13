/*
 * Drives a map screen where the user picks a place, which is returned to the caller as an EventBus
 * ChooseAddressEvent. Two AMap POI searches each fill their own list: a nearby search around the
 * camera centre whenever the camera stops, and a city-limited keyword search on typed text.
 * keywordMode decides which list is shown and selected, and a wrapper listener drops replies from
 * the search that does not match the mode. onViewCreated must run first, since it reads the page
 * type, registers the camera listener and creates both searches.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.MapSelectionActivity2
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.MapControlView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.MapSelectionView2
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c.EmptyCameraListener
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView as MainMapControlView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo
import sdk.client.lib.common.mvp.base.host.HostContext
import org.greenrobot.eventbus.EventBus

/**
 * The MapSelectionView2 methods act as screen actions: showLoading returns to the nearby list,
 * setConfirmEnabled switches keyword mode, hideLoading closes the screen and showCurrentPosition
 * confirms the choice.
 */
class MapSelectPresenter(control: HostContext, view: BaseWaitView<*>) : BasePresenter<MapControlView>(control, view), MapSelectionView2 {

    /**
     * The place a confirm sends; null when nothing is chosen, e.g. right after entering keyword
     * mode.
     */
    private var selectedPosition: PositionInfo? = null

    private var nearbySearch: PoiSearchV2? = null

    private var keywordSearch: PoiSearchV2? = null
    private var keywordQuery: PoiSearchV2.Query? = null
    private var keywordMode: Boolean = false

    private val nearbyList = ArrayList<PositionInfo>()
    private val keywordList = ArrayList<PositionInfo>()

    /**
     * One-shot flag: set false before a camera move made by this code, so the next
     * onCameraChangeFinish resets it to true without searching.
     */
    private var cameraSearchEnabled = true
    private var pageType = ""
    private val mapListener = object : EmptyCameraListener() {
        // Runs when the map is handed over: clears earlier overlays, binds the map to this screen
        // and centres it on the current location at zoom 16; cameraSearchEnabled is still true, so
        // that move fills the nearby list.
        override fun setMap(aMap: AMap) {
            aMap.clear()

            val mapPresenter = hostContext.viewManager.getContract(MainMapControlView::class.java) as MainMapControlView
            mapPresenter.setMapEnabled(true)
            this@MapSelectPresenter.view.bindMap(aMap)
            selectedPosition = LocationManager.INSTANCE.getLocalMsg(true)
            this@MapSelectPresenter.view.moveCamera(selectedPosition, 16f)
            mapPresenter.setMapEnabled(false)
        }

        override fun onCameraChange(cameraPosition: CameraPosition) {
            super.onCameraChange(cameraPosition)
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            super.onCameraChangeFinish(cameraPosition)
            if (keywordMode) {
                return
            }

            if (!cameraSearchEnabled) {
                cameraSearchEnabled = true
                return
            }

            val target = cameraPosition.target
            // Searches within 1000 m of the new camera centre; the reply arrives through the
            // nearby listener.
            nearbySearch?.setBound(PoiSearchV2.SearchBound(LatLonPoint(target.latitude, target.longitude), 1000))
            nearbySearch?.searchPOIAsyn()
            (hostContext.viewManager.getContract(MainMapControlView::class.java) as MainMapControlView).setMapEnabled(false)
        }

    }

    private val poiListener = object : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
            // A failed search or a null result leaves both lists and the selection unchanged.
            if (code != AMapException.CODE_AMAP_SUCCESS) {
                return
            }
            val pois = poiResult?.pois ?: return
            val temp = ArrayList<PositionInfo>()
            for (poi in pois) {
                // Each POI becomes a PositionInfo with its coordinates, its title as addressName
                // and its snippet as address.
                val p = PositionInfo().apply {
                    this.latitude = poi.latLonPoint.latitude
                    this.longitude = poi.latLonPoint.longitude
                    this.addressName = poi.title
                    this.address = poi.snippet
                    this.cityName = poi.cityName
                    this.cityCode = poi.cityCode
                    this.provinceName = poi.provinceName
                }

                temp.add(p)
            }

            // Each search's listener passes on only replies that match the current mode, so
            // keywordMode here also tells which search sent them.
            if (!keywordMode) {
                nearbyList.clear()
                nearbyList.addAll(temp)
                // The first nearby place is selected at once; showSelectedIndex(0) clears
                // cameraSearchEnabled before moving the camera there, so that move does not start
                // another search.
                if (!NullPointUtils.isEmpty(nearbyList)) {
                    nearbyList[0].isSelected = true
                    selectedPosition = nearbyList[0]
                    showSelectedIndex(0)
                }

                this@MapSelectPresenter.view.showPositions(nearbyList)
            } else {
                keywordList.clear()
                keywordList.addAll(temp)
                this@MapSelectPresenter.view.showPositions(keywordList)
            }
        }

        override fun onPoiItemSearched(poiItem: PoiItemV2, code: Int) {

        }

    }

    private fun routedListener(forKeyword: Boolean) = object : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
            // A reply that arrives after the mode changes belongs to the other list and is dropped.
            if (keywordMode == forKeyword) {
                poiListener.onPoiSearched(poiResult, code)
            }
        }

        override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {

        }
    }

    /**
     * Leaves keyword mode and re-shows the kept nearby list; the entry still flagged as selected
     * becomes the selection again, and the camera moves there with cameraSearchEnabled cleared, so
     * the list is not replaced.
     */
    override fun showLoading() {
        keywordMode = false
        view.showPositions(nearbyList)
        for (p in nearbyList) {
            if (p.isSelected) {
                selectedPosition = p
                cameraSearchEnabled = false
                view.moveCamera(p, 16.0f)
                break
            }
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        // Entering keyword mode clears the shown list and the selection; leaving it here changes
        // only the flag.
        keywordMode = enabled
        if (keywordMode) {
            view.showPositions(ArrayList())
            selectedPosition = null
        }
    }

    override fun hideLoading() {
        finish()
    }

    /**
     * Selects index in the list the mode points to and clears the flag on all its other entries;
     * index must be valid for that list.
     */
    override fun showSelectedIndex(index: Int) {
        cameraSearchEnabled = false
        if (keywordMode) {
            for (info in keywordList) {
                info.isSelected = false
            }

            keywordList[index].isSelected = true
            selectedPosition = keywordList[index]
            view.showPositions(keywordList)
        } else {
            for (info in nearbyList) {
                info.isSelected = false
            }

            nearbyList[index].isSelected = true
            selectedPosition = nearbyList[index]
            view.showPositions(nearbyList)
        }

        if (!NullPointUtils.isEmpty(selectedPosition)) {
            view.moveCamera(selectedPosition, 16.0f)
        }
    }

    override fun showAddressText(keyword: String?) {
        if (!NullPointUtils.isEmpty(keyword)) {
            // A new query is built for each search: keyword only, no type filter, limited to the
            // city code of the current location.
            keywordQuery = PoiSearchV2.Query(keyword, "", LocationManager.INSTANCE.getLocalMsg().cityCode).apply {
                this.setCityLimit(true)
            }

            keywordSearch?.setQuery(keywordQuery)
            keywordSearch?.searchPOIAsyn()
        } else {
            // An empty keyword clears the list only while in keyword mode, e.g. after the user
            // erases the text.
            if (keywordMode) {
                view.showPositions(ArrayList())
                selectedPosition = null
            }
        }
    }

    override fun showLocationError() {
        if (!NullPointUtils.isEmpty(LocationManager.INSTANCE.getLocalMsg())) {
            view.moveCamera(LocationManager.INSTANCE.getLocalMsg(), 16.0f)
        }
    }

    override fun showCurrentPosition() {
        // Without a selection the user is asked to pick an address and the screen stays open.
        if (NullPointUtils.isEmpty(selectedPosition)) {
            ToastUtils.toast("请选择地址")
            return
        }
        EventBus.getDefault().post(ChooseAddressEvent("", pageType, selectedPosition, false))
        finish()
    }

    override fun onViewCreated(savedInstanceState: Bundle?, root: View) {
        super.onViewCreated(savedInstanceState, root)
        // Reads the KEY_TYPE extra put in by createIntent; the cast needs it to be non-null.
        pageType = activity.intent.getStringExtra("KEY_TYPE") as String

        val mapPresenter = hostContext.viewManager.getContract(MainMapControlView::class.java) as MainMapControlView
        mapPresenter.addCameraListener(mapListener)
        // 初始化查询范围内的搜索
        try {
            // Nearby search: no keyword and a fixed set of POI type codes, with its bound set at
            // each camera stop. If the constructor throws, nearbySearch stays null and the ?.
            // calls below do nothing.
            nearbySearch = PoiSearchV2(
                    activity, PoiSearchV2.Query("", "120201|120302|141400|141200|170100|060101|050101|110101|150500|090000|130000", "")
            )
        } catch (e: AMapException) {
            e.printStackTrace()
        }

        nearbySearch?.setOnPoiSearchListener(routedListener(false))

        // 初始化关键字的查询
        try {
            // keywordQuery is still null here; showAddressText sets a query before each keyword
            // search.
            keywordSearch = PoiSearchV2(
                    activity, keywordQuery
            )
        } catch (e: AMapException) {
            e.printStackTrace()
        }

        keywordSearch?.setOnPoiSearchListener(routedListener(true))
    }

    companion object {

        /**
         * Builds the intent for MapSelectionActivity2, carrying keyType as the KEY_TYPE extra read
         * in onViewCreated.
         */
        fun createIntent(context: Context?, keyType: String?): Intent {
            return Intent(context, MapSelectionActivity2::class.java).apply {
                putExtra("KEY_TYPE", keyType)
            }
        }
    }
}
