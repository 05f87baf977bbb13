/*
 * Binds already-dispatched order records to the shared order item layout, filling the text fields
 * and a status badge. Only the details view is registered for child clicks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class DispatchOrderAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private Context context;

    public DispatchOrderAdapter(Context context, ArrayList<GetOrderResponse> data) {
        super(R.layout.ry_item_order, data);
        this.context = context;
        // Registers the details view so that its taps reach the adapter's child click listener
        // instead of counting as a row click.
        addChildClickViewIds(R.id.ry_tv_details);
    }
    @Override
    protected void convert(BaseViewHolder holder, GetOrderResponse item) {
        holder.setText(R.id.ry_tv_order_no, context.getString(R.string.ry_audit_item_tv_order_no, item.getOrderNo()));
        holder.setText(R.id.ry_tv_submit_time, context.getString(R.string.ry_audit_item_tv_submit_time, item.getSubmitTime()));
        holder.setText(R.id.ry_tv_order_account, context.getString(R.string.ry_audit_item_tv_order_account, item.getPhone()));
        holder.setText(R.id.ry_tv_service_type, item.getOrderUseMatterName());
        holder.setText(R.id.ry_tv_get_on_address, item.getBegining());
        holder.setText(R.id.ry_tv_get_off_address, item.getEnd());
        holder.setText(R.id.ry_tv_use_time, item.getUseTime());
        holder.setText(R.id.ry_tv_passenger, item.getName() + " " + item.getPhone());
        holder.setText(R.id.ry_tv_company, item.getOrganizationName());
        // Passing false means not gone, so every row of this adapter shows the status badge. The
        // item layout is shared with the undispatched list, which hides the badge, so it must be
        // shown explicitly on each bind.
        holder.setGone(R.id.ry_tv_audit_status, false);
        // Only result 2 together with status 6 picks the timeout text and background. Any other
        // pair, for example result 2 with status 5, gets the dispatched look.
        if ((item.getOrderResult() == 2) &&
                (item.getOrderStatus() == 6)) {
            holder.setText(R.id.ry_tv_audit_status, "调度超时");
            holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_audit_timeout_bg);
        } else {
            holder.setText(R.id.ry_tv_audit_status, "已调度");
            holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_audited_bg);
        }
    }
}
