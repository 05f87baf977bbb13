/*
 * Fills each unfinished-order row from an order response. It also registers the confirm button, so
 * that taps on it reach the child-click listener set by the hosting screen. The plate and order
 * numbers go into format strings from resources, and the use time is formatted by DateUtils. Two
 * checks choose the type tag style and the status text color.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;

import java.util.ArrayList;

public class MainListAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private Context context;

    public MainListAdapter(Context context, ArrayList<GetOrderResponse> data) {
        super(R.layout.ry_driver_main_item_unfinished_order, data);
        this.context = context;
        // Without this registration, taps on ry_btn_confirm would not be reported as child clicks,
        // and the host's confirm handling would never run.
        addChildClickViewIds(R.id.ry_btn_confirm);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetOrderResponse getOrderResponse) {
        holder.setText(R.id.ry_tv_plate_no, context.getString(R.string.ry_driver_main_tv_plate_no_hint, getOrderResponse.getPlateNo()));
        holder.setText(R.id.ry_tv_use_car_time, DateUtils.formatShortDateTime(getOrderResponse.getUseTime()));
        holder.setText(R.id.ry_tv_get_on_address, getOrderResponse.getBegining());
        holder.setText(R.id.ry_tv_get_off_address, getOrderResponse.getEnd());
        holder.setText(R.id.ry_tv_order_no, context.getString(R.string.ry_driver_main_tv_order_no_hint, getOrderResponse.getOrderNo()));
        holder.setText(R.id.ry_tv_order_status, getOrderResponse.getOrderStatusStr());
        //根据订单是否为 叫车任务还是 普通任务
        if (getOrderResponse.getIsReportOrder()) {
            // Report orders get the yellow stroke tag, and every other order gets the blue one
            // below.
            setOrderTypeTag(holder, R.drawable.ry_shape_yellow_stroke, R.color.ry_stroke_yellow, R.string.ry_driver_order_tv_report_task_hint);
        } else {
            //设置Tag为普通任务
            setOrderTypeTag(holder, R.drawable.ry_shape_blue_stroke, R.color.ry_main_highlight_color, R.string.ry_driver_order_tv_common_task_hint);
        }
        //根据不同的订单状态设置状态文字颜色
        if (getOrderResponse.getOrderStatus() >= 2) {
            // Status 2 and above (for example 3) uses the highlight color. A status of 1, 0 or any
            // negative value falls to the grey branch.
            holder.setTextColor(R.id.ry_tv_order_status, context.getResources().getColor(R.color.ry_main_highlight_color));
        } else {
            holder.setTextColor(R.id.ry_tv_order_status, context.getResources().getColor(R.color.ry_color_666666_ff));
        }
    }

    /**
     * Sets the type tag's background, text color and text together, so all three always come from
     * the same choice in convert. The color and text arrive as resource ids and are resolved here.
     */
    private void setOrderTypeTag(@NonNull BaseViewHolder holder, int resBg, int resColor, int resText) {
        holder.setBackgroundResource(R.id.ry_tv_order_type, resBg);
        holder.setTextColor(R.id.ry_tv_order_type, context.getResources().getColor(resColor));
        holder.setText(R.id.ry_tv_order_type, context.getString(resText));
    }
}
