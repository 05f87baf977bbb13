/*
 * Loads one charging station's details and backs the detail page's call and navigate actions.
 * createIntent packs a station id and distance into the intent; onViewCreated reads them back and
 * sends the detail request. The response callback stores the details, overwrites their distance
 * with the passed one when present, flags the pricing policy that matches the current one, then
 * hands the result to the view. callStation and openNavigation read the stored details, so if used
 * before the response arrives they see a default-constructed QueryStationsDetailResponse.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter

import android.app.Activity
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.ChargeStationsDetailsActivity
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeDetailsActions
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeDetailsView
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.request.QueryStationsDetailRequest
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsDetailResponse
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.charge.StationDetailProtocol
import sdk.client.lib.common.mvp.base.host.HostContext

class ChargeDetailsPresenter constructor(control: HostContext, view: BaseWaitView<*>) :
    BasePresenter<ChargeDetailsView>(control, view), ChargeDetailsActions {

    /**
     * Both are filled in onViewCreated from the intent and are null when the matching extra is
     * missing.
     */
    private var stationId: String? = ""
    private var distance: String? = ""

    /**
     * Starts as an empty response and is replaced wholesale in the success callback; the view only
     * ever gets the replaced instance.
     */
    private var details: QueryStationsDetailResponse = QueryStationsDetailResponse()

    override fun onViewCreated(savedInstanceState: Bundle?, view: View?) {
        super.onViewCreated(savedInstanceState, view)
        // The host context must be an Activity or this cast throws; the extra keys must match
        // those written in createIntent.
        val intent = (context as Activity).intent
        stationId = intent.getStringExtra("KEY_STATION_ID")
        distance = intent.getStringExtra("KEY_DISTANCE")
        requestDetails()
    }

    private fun requestDetails() {
        val request = QueryStationsDetailRequest()
        // Throws if the intent carried no station id, since getStringExtra returns null for a
        // missing key.
        request.stationId = stationId!!
        StationDetailProtocol().sendRequest(request, DetailsResponseCallback())
    }

    override fun callStation() {
        DecimalFormatUtil.callPhone(context, details.serviceTel)
    }

    /**
     * Opens the AMap route page in driving navigation mode, with the station's name and
     * coordinates as the end point and the first two arguments left null.
     */
    override fun openNavigation() {
        // 创建导航页面需要的参数
        val params = AmapNaviParams(
            null,
            null,
            Poi(
                details.stationName,
                LatLng(details.stationLat.toDouble(),details.stationLng.toDouble()),
                ""
            ), // 终点
            AmapNaviType.DRIVER, // 使用驾车导航类型
            AmapPageType.NAVI)        // 页面类型：导航页面

        // 调用组件API启动导航页面
        val amapNaviPage = AmapNaviPage.getInstance()
        amapNaviPage.showRouteActivity(context, params, null)
    }

    /**
     * Inner so it can write the presenter's details field and reach its view.
     */
    inner class DetailsResponseCallback:
        BaseMvpPresenter<BaseFragmentView>.ViewProtocolCallback<BaseJsonResponse<QueryStationsDetailResponse>>() {
        override fun onSuccess(data: BaseJsonResponse<QueryStationsDetailResponse>) {
            details = data.data
            // Only when a distance was passed in; otherwise the distance from the server response
            // is kept.
            distance?.apply {
                details.distance = this
            }
            // 标记当前时段生效的计费策略
            for (it in details.chargeBusinessPolicies) {
                // Marks every policy whose id equals the current policy's id; flags are only set
                // here, never cleared.
                if (it.id == details.nowChargeBusinessPolicy?.id) it.isCurrentTime = true
            }
            view.showDetails(details)
        }
    }

    companion object IntentFactory {
        /**
         * Stores both values under the keys onViewCreated reads; null arguments are stored and
         * read back as null.
         */
        fun createIntent(context: Context?, stationId: String?, distance: String?): Intent {
            val intent = Intent(context, ChargeStationsDetailsActivity::class.java)
            intent.putExtra("KEY_STATION_ID", stationId)
            intent.putExtra("KEY_DISTANCE", distance)
            return intent
        }
    }
}
