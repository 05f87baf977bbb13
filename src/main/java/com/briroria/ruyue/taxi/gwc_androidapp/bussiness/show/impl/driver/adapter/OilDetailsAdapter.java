/*
 * Fills one row per fuel order line with the goods name, unit price, quantity and total amount
 * from an OilOrderDetail.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.info.OilOrderDetail;

import java.util.ArrayList;

public class OilDetailsAdapter extends RyBaseAdapter<OilOrderDetail, BaseViewHolder> {

    public OilDetailsAdapter(ArrayList<OilOrderDetail> data) {
        super(R.layout.ry_driver_item_oil_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OilOrderDetail item) {
        // Each getter result goes into setText unchanged, with no formatting, currency sign or
        // unit added. The bean must therefore already hold display-ready text.
        holder.setText(R.id.ry_tv_product_name, item.getGoodsName());
        holder.setText(R.id.ry_tv_unit_price, item.getGoodsPrice());
        holder.setText(R.id.ry_tv_amount, item.getGoodsNumber());
        holder.setText(R.id.ry_tv_total_cost, item.getTotalAmount());
    }


}
