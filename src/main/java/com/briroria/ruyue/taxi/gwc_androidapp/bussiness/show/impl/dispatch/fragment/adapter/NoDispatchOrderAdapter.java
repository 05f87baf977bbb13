/*
 * Binds undispatched orders to the same order item layout, showing an action button instead of the
 * status badge. The button is labelled from the order's dispatch way, and use-matter 5 overrides
 * that label.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class NoDispatchOrderAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private Context context;

    public NoDispatchOrderAdapter(Context context, ArrayList<GetOrderResponse> data) {
        super(R.layout.ry_item_order, data);
        this.context = context;
        // Both the action button and the details view deliver their taps to the adapter's child
        // click listener.
        addChildClickViewIds(R.id.ry_btn_audit, R.id.ry_tv_details);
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
        // The button is shown and the badge hidden on every bind, so a recycled row ends in this
        // state whatever it held before.
        holder.setGone(R.id.ry_btn_audit, false);
        holder.setGone(R.id.ry_tv_audit_status, true);
        // Ways 0 and 1 share the manual label. A value outside 0 to 3 sets no button text here.
        switch (item.getDispatchWay()) {
            case 0:
            case 1:
                holder.setText(R.id.ry_btn_audit, context.getString(R.string.ry_dispatch_tv_manual_dispatch_title_hint));
                break;
            case 2:
                holder.setText(R.id.ry_btn_audit, context.getString(R.string.ry_dispatch_tv_car_dispatch_title_hint));
                break;
            case 3:
                holder.setText(R.id.ry_btn_audit, context.getString(R.string.ry_dispatch_tv_driver_dispatch_title_hint));
                break;
        }
        // This runs after the switch, so it wins. For example, dispatch way 2 with use-matter 5
        // ends with the use-car label, not the car label.
        if (item.getOrderUseMatter() == 5) {
            holder.setText(R.id.ry_btn_audit, context.getString(R.string.ry_dispatch_tv_use_car_dispatch_title_hint));
        }
    }
}
