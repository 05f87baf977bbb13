/*
 * Binds each charging-station result to one row of the station list, hiding the cost, discount,
 * slow-charger and parking parts whenever their data is absent; the distance text is also reported
 * as a separate click target.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guangdong.business.taxi.gwc_androidapp.R
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.QueryStationsInfoListResponse

/**
 * 充电站适配器
 */
class ChargeListAdapter(data: ArrayList<QueryStationsInfoListResponse>) :
    RyBaseAdapter<QueryStationsInfoListResponse, BaseViewHolder>(R.layout.ry_charge_item_charge_list, data) {

    /**
     * Registering the distance text as a child click view lets the adapter's child click listener
     * handle taps on it apart from taps on the whole row.
     */
    init {
        //增加子View的点击事件
        addChildClickViewIds(R.id.ry_tv_distance)
    }

    override fun convert(holder: BaseViewHolder, item: QueryStationsInfoListResponse) {
        // The cost block is hidden when the station has no current billing policy, and the price
        // text is then left as it was.
        holder.setGone(R.id.ry_ll_cost, item.nowChargeBusinessPolicy == null)
        holder.setText(R.id.ry_tv_station, item.stationName)
        holder.setText(R.id.ry_tv_address, item.address)
        item.nowChargeBusinessPolicy?.let {
            holder.setText(R.id.ry_tv_cost, it.totalPrice)
        }
        holder.setGone(R.id.ry_tv_discount, item.discountDisplay.isNullOrEmpty())
        item.discountDisplay?.let {
            holder.setText(R.id.ry_tv_discount, it)
        }
        // Counts are written straight into the labels, e.g. fastIdle 3 and fastTotal 8 show "空闲3"
        // and "8快充".
        holder.setText(R.id.ry_tv_fast_free, "空闲${item.fastIdle}")
        holder.setText(R.id.ry_tv_fast, "${item.fastTotal}快充")
        holder.setText(R.id.ry_tv_slow_free, "空闲${item.slowIdle}")
        holder.setText(R.id.ry_tv_slow, "${item.slowTotal}慢充")
        holder.setText(R.id.ry_tv_distance, "${item.distance}km")
        // A station with no slow chargers, e.g. slowTotal 0, drops the whole slow-charger row.
        holder.setGone(R.id.ry_ll_slow, item.slowTotal.toInt() <= 0)
        // The parking label shows only when parkType is non-zero and there is display text for it.
        holder.setGone(R.id.ry_tv_parking, item.parkType == 0 || item.parkTypeDisplay.isNullOrEmpty())
        holder.setText(R.id.ry_tv_parking, item.parkTypeDisplay)
    }
}
