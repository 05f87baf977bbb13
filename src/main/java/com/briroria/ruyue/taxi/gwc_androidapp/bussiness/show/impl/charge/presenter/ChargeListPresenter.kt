/*
 * Drives the paged charging-station list: it keeps one mutable request whose page, sort, filter
 * and coordinates persist between calls, and appends each returned page to the stations list. The
 * search origin comes from either a user-picked address or the device location. Once an address is
 * picked, location events are ignored and refreshes request at once; until then a refresh starts a
 * location fix and the next LocationChangeEvent sends the request. Sort, filter and address
 * changes only store values and ask the view to autoRefresh. Both event handlers run on the main
 * thread.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.briroria.ruyue.android.ry_common.alert_view.AlertView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.ChargeMainActivity
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeListActions
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeListView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LocationChangeEvent
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request.QueryStationsInfoListRequest
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationServiceResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge.StationListProtocol
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge.StationServiceProtocol
import sdk.client.lib.common.mvp.base.host.HostContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChargeListPresenter constructor(
    control: HostContext,
    view: BaseWaitView<*>
) : BasePresenter<ChargeListView>(control, view), ChargeListActions {
    /**
     * Grows with every loaded page and is emptied only by refreshStations, so list indexes stay
     * valid across pages.
     */
    val stations: ArrayList<QueryStationsInfoListResponse> = arrayListOf()
    /**
     * Empty until the service request succeeds, so loadServiceTypes shows an empty list before
     * then.
     */
    var serviceTypes: ArrayList<QueryStationServiceResponse> = arrayListOf()

    /**
     * Shared by every query; fields set by sort, filter, address or location stay in effect for
     * later pages and refreshes.
     */
    val request = QueryStationsInfoListRequest()

    /**
     * Becomes true on the first picked address and is never reset, so from then on location
     * updates no longer move the search origin.
     */
    private var hasAddress = false
    /**
     * Set when a refresh needs coordinates first; the next location event sends the request and
     * clears it.
     */
    private var waitingForLocation = false
    /**
     * Created once on a failed fix and dropped on a successful one, so at most one alert exists.
     */
    private var locationAlert: AlertView? = null

    private fun requestServiceTypes() {

        StationServiceProtocol().sendRequest(object : ProtocolCallback<BaseJsonResponse<ArrayList<QueryStationServiceResponse>>>(){
            override fun onSuccess(data: BaseJsonResponse<ArrayList<QueryStationServiceResponse>>) {
                serviceTypes = data.data
                // Prepends an entry with an empty id and the label 全部 ahead of the server's types.
                serviceTypes.add(0,QueryStationServiceResponse("","全部",true))
            }
        })
    }

    /**
     * Sends the current request and appends the results; it never resets stations or pageNo
     * itself.
     */
    fun requestStations() {
        StationListProtocol().sendRequest(request, object : ProtocolCallback<BaseJsonResponse<ArrayList<QueryStationsInfoListResponse>>>() {
            override fun onFailure(msg: ErrorMsg?) {
                super.onFailure(msg)
                // Rolls back the page so the next loadNextPage retries it: a failed page 3 leaves
                // pageNo at 2, and the next call asks for 3 again.
                if (request.pageNo > 1) request.pageNo--
                if (stations.isEmpty()) view.showEmpty() else view.showStations(stations)
            }
            override fun onSuccess(result: BaseJsonResponse<ArrayList<QueryStationsInfoListResponse>>) {
                stations.addAll(result.data)
                view.showStations(stations)
                // Fewer than 20 results is taken as the last page; a full page of exactly 20 leads
                // to one more request that may return nothing.
                if (result.data.size < 20) {
                    view.showNoMoreData()
                }
            }
        })
    }

    override fun navigateToStation(index: Int) {
        // Out-of-range indexes are ignored, so a stale tap after a refresh clears the list does
        // nothing.
        if (index !in stations.indices) return
        // 创建导航页面需要的参数
        val params = AmapNaviParams(
            null,
            null,
            Poi(
                stations[index].stationName,
                LatLng(stations[index].stationLat.toDouble(),stations[index].stationLng.toDouble()),
                ""
            ), // 终点
            AmapNaviType.DRIVER, // 使用驾车导航类型
            AmapPageType.NAVI)        // 页面类型：导航页面

        // 调用组件API启动导航页面
        val amapNaviPage = AmapNaviPage.getInstance()
        amapNaviPage.showRouteActivity(context, params, null)
    }
    override fun openStationDetails(index: Int) {
        if (index !in stations.indices) return
        // Passes the list's distance along so the detail page can show it instead of the server's
        // value.
        context.startActivity(ChargeDetailsPresenter.createIntent(context,stations[index].stationId,stations[index].distance))
    }
    override fun changeSort(index: Int) {
        // Picker index 0 gives sortAsc 1 and index 1 gives 2, matching the option order in
        // loadSortOptions.
        request.sortAsc = index + 1
        view.autoRefresh()
    }
    override fun refreshStations() {
        // Clears and resets the page before either branch, so a refresh waiting on location still
        // starts from page 1.
        stations.clear()
        request.pageNo = 1
        if (hasAddress) {
            requestStations()
        } else {
            // No address yet, so the request is deferred until the next LocationChangeEvent.
            LocationManager.INSTANCE.startLocation()
            waitingForLocation = true
        }
    }
    override fun loadNextPage() {
        // Incremented before sending; onFailure undoes it when the page is above 1.
        request.pageNo++
        requestStations()
    }

    override fun filterStations(id: String, radius: Int) {
        // Only stored here; it takes effect when the view's refresh leads to a new request.
        request.serviceId = id
        request.radius = radius
        view.autoRefresh()
    }

    override fun openAddressSearch() {
        context.startActivity(MapSelectPresenter.createIntent(context,""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: ChooseAddressEvent) {
        // Events without a position are ignored.
        event.positionInfo?.apply {
            hasAddress = true
            // Overwrites any coordinates taken from location, and hasAddress stops later fixes
            // from replacing them.
            request.stationLat = this.latitude
            request.stationLng = this.longitude
            view.showAddress(this.addressName)
            view.autoRefresh()
        }
    }




    override fun loadSortOptions() {
        view.showSortOptions(arrayListOf("离我最近","价格优先"))
    }

    override fun loadServiceTypes() {
        view.showServiceOptions(serviceTypes)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, view: View?) {
        super.onViewCreated(savedInstanceState, view)
        // Gets a fix early; if it arrives before any refresh, waitingForLocation is false and the
        // handler only stores the coordinates.
        LocationManager.INSTANCE.startLocation()
        requestServiceTypes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LocationChangeEvent?) {
        // A picked address takes priority over location, so location events then change nothing.
        if (hasAddress) return
        if (event != null) {
            // Result code 0 is handled as a failed fix: the origin is set to 0.0, 0.0 and an alert
            // is prepared.
            if (event.resultCode == 0) {
                if (locationAlert == null) {
                    locationAlert = AlertDialogHelper.create(
                        "定位失败",
                        "无法获取位置信息，请开启定位后重试",
                        context,
                        null
                    )
                }
                request.stationLat = 0.0
                request.stationLng = 0.0
            } else {
                // Any other code counts as success, discarding a prepared alert; coordinates are
                // copied only when locationMsg is present.
                locationAlert = null
                event.locationMsg?.apply {
                    request.stationLat = this.latitude
                    request.stationLng = this.longitude
                }
            }
            // Only a pending refresh sends a request; the failure alert is shown then and not on
            // every failed fix.
            if (waitingForLocation) {
                locationAlert?.apply {
                    if (!this.isShowing) {
                        locationAlert?.show()
                    }
                }
                // Sent even after a failed fix, so the query uses 0.0, 0.0 as its origin.
                requestStations()
                waitingForLocation = false
            }
        }
    }

    companion object IntentFactory {
        /**
         * Builds the intent that opens the charging-station list screen.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, ChargeMainActivity::class.java)
        }
    }
}
