/*
 * Fills a charging station details screen from a QueryStationsDetailResponse and passes taps on
 * the distance and phone fields to a ChargeDetailsPresenter. initTitleBar sets the title, the two
 * click listeners and the cost rule adapter, so it has to run before showDetails uses the lateinit
 * adapter. showDetails copies fields into the text views, hides the parking row when its text is
 * empty and hands the list of policies to the adapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.view

import android.graphics.Paint
import android.view.View
import com.guangdong.business.taxi.gwc_androidapp.R
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter.ChargeStationsCostAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeDetailsActions
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.contract.ChargeDetailsView
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.presenter.ChargeDetailsPresenter
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsDetailResponse
import com.briroria.ruyue.taxi.gwc_androidapp.databinding.RyChargeActivityStationsDetailBinding
import app.ui.click.SingleClickListener
import sdk.client.lib.common.mvp.base.host.HostContext

class ChargeStationsDetailView(control: HostContext, val binding: RyChargeActivityStationsDetailBinding) : TitleView<ChargeDetailsActions>(control), ChargeDetailsView {

    override fun initTitleBar(view: View?) {
        super.initTitleBar(view)
        topView.setTitle(getString(R.string.ry_charge_title_charge_stations_details))
        // Tapping the distance text asks the presenter to open navigation, and tapping the phone
        // text asks it to call the station.
        binding.tvDistance.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                presenter.openNavigation()
            }

        })
        binding.tvServicePhone.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                presenter.callStation()
            }

        })
        binding.rvCostRules.layoutManager = RyLinearLayoutManager(activityContext)
        mAdapter = ChargeStationsCostAdapter(arrayListOf())
        binding.rvCostRules.adapter = mAdapter
    }

    private lateinit var mAdapter: ChargeStationsCostAdapter

    override fun showDetails(info: QueryStationsDetailResponse) {
        binding.tvStationName.text = info.stationName
        binding.tvAddress.text = info.address
        binding.tvBusinessTime.text = info.busineHours
        // An empty parkTypeDisplay hides the whole row, though its text is still set either way.
        binding.llParkDisplay.visibility = if (info.parkTypeDisplay.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvParkDisplay.text = info.parkTypeDisplay
        // The distance is shown as given, with a km suffix, so 3.5 becomes "3.5km"; nothing here
        // rounds or converts it.
        binding.tvDistance.text = "${info.distance}km"
        // Without a current policy, the time and price fields keep whatever text they held before.
        info.nowChargeBusinessPolicy?.let { nowChargeRule ->
            binding.tvCurrentTime.text = "当前计费时段：" + nowChargeRule.startTime + "-" + nowChargeRule.endTime
            binding.tvCurrentCost.text = nowChargeRule.totalPrice
            // The electricity price fills a format argument of the string resource, while
            // tvServicePrice gets a yuan sign prefix, as in "￥0.8".
            binding.tvOtherCost.text = getString(R.string.ry_charge_tv_electricity_cost_and_service_cost, nowChargeRule.elecPrice)
            binding.tvServicePrice.text = "￥" + nowChargeRule.servicePrice
        }
        binding.tvServiceName.text = info.serviceName
        // For a null or empty serviceTel the phone text and underline are left unchanged, so any
        // earlier content stays.
        if (!info.serviceTel.isNullOrEmpty()) {
            binding.tvServicePhone.text = "(" + info.serviceTel + ")"
            // This ORs in the underline flag, so the paint keeps its other flags.
            binding.tvServicePhone.paint.flags = binding.tvServicePhone.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Replaces the adapter's rows with this response's policies.
        mAdapter.setList(info.chargeBusinessPolicies)

    }

    override fun createPresenter(): ChargeDetailsPresenter = ChargeDetailsPresenter(hostContext, this)


}
