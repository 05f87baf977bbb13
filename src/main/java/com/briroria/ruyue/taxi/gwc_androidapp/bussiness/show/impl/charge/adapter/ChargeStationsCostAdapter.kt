/*
 * Renders one row per billing period of a station, with its time range, total price per
 * kilowatt-hour, electricity price and service price, and marks the period currently in effect.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.charge.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guangdong.business.taxi.gwc_androidapp.R
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.charge.response.BillingRules

class ChargeStationsCostAdapter(data: ArrayList<BillingRules>) :
    RyBaseAdapter<BillingRules, BaseViewHolder>(R.layout.ry_charge_item_charge_stations_cost, data) {
    override fun convert(holder: BaseViewHolder, item: BillingRules) {
        // The current period shows its marker and puts both price texts in the highlight color;
        // every other period uses the grey color.
        holder.setVisible(R.id.ry_tv_current_time, item.isCurrentTime)
        holder.setTextColorRes(
            R.id.ry_tv_cost_unit,
            if (item.isCurrentTime) R.color.ry_main_highlight_color else R.color.ry_color_888D99_ff
        )
        holder.setTextColorRes(
            R.id.ry_tv_cost,
            if (item.isCurrentTime) R.color.ry_main_highlight_color else R.color.ry_color_888D99_ff
        )
        // Start and end are joined with a dash, e.g. "08:00" and "12:00" give "08:00-12:00".
        holder.setText(R.id.ry_tv_time, "${item.startTime}-${item.endTime}")
        holder.setText(R.id.ry_tv_cost, "${item.totalPrice}/度")
        holder.setText(
            R.id.ry_tv_other_cost,
            context.getString(R.string.ry_charge_tv_electricity_cost_and_service_cost, item.elecPrice)
        )
        holder.setText(R.id.ry_tv_service_price, "￥${item.servicePrice}")
    }
}
