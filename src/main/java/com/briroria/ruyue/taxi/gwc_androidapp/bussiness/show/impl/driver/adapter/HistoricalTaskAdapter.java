/*
 * Renders each past order as one list row of text fields. The order-type badge is styled by
 * whether the order is a report order: yellow for report orders, blue for the rest. The stored
 * context resolves that badge's text color.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class HistoricalTaskAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private Context context;

    public HistoricalTaskAdapter(Context context, ArrayList<GetOrderResponse> data) {
        super(R.layout.ry_driver_item_historical_task, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetOrderResponse item) {
        holder.setText(R.id.ry_tv_order_status, item.getOrderStatusStr());
        holder.setText(R.id.ry_tv_order_no, item.getOrderNo());
        // Joins the name and phone as name(phone). For example, name A and phone 123 give
        // "A(123)".
        holder.setText(R.id.ry_tv_use_car_name, item.getName() + "(" + item.getPhone() + ")");
        // Concatenating with an empty string turns the passenger count into text before it reaches
        // setText.
        holder.setText(R.id.ry_tv_use_car_number, item.getPassengerNumber() + "");
        holder.setText(R.id.ry_tv_use_car_time, item.getUseTime());
        holder.setText(R.id.ry_tv_get_on_address, item.getBegining());
        holder.setText(R.id.ry_tv_get_off_address, item.getEnd());
        holder.setText(R.id.ry_tv_order_source, item.getOrderSourceDescribe());
        // Both branches show the same type name and differ only in the outline drawable and the
        // text color.
        if (item.getIsReportOrder()) {
            bindOrderType(holder, R.drawable.ry_shape_yellow_stroke, R.color.ry_stroke_yellow, item.getOrderUseMatterName());
        } else {
            bindOrderType(holder, R.drawable.ry_shape_blue_stroke, R.color.ry_main_highlight_color, item.getOrderUseMatterName());
        }
    }

    /**
     * Sets background, text color and text on the one badge view, so the two branches in convert
     * stay in step.
     */
    private void bindOrderType(BaseViewHolder holder, int backgroundRes, int textColorRes, String type) {
        holder.setBackgroundResource(R.id.ry_tv_order_type, backgroundRes);
        holder.setTextColor(R.id.ry_tv_order_type, context.getResources().getColor(textColorRes));
        holder.setText(R.id.ry_tv_order_type, type);
    }


}
