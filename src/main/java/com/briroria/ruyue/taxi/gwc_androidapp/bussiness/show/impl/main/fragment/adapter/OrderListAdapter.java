/*
 * Fills an order row from a GetOrderResponse. The row shows a status label picked from the
 * operation status code, the order number with its label prefix, the user name, an optional
 * service type, the organization and the start and end addresses.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.List;

public class OrderListAdapter  extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    public OrderListAdapter(List<GetOrderResponse> data) {
        super(R.layout.ry_main_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetOrderResponse orderEntity) {
        // Only codes 0, 1 and 2 set a label, so any other code leaves the hint view with whatever
        // text the holder last had.
        switch (orderEntity.getOrderOperationStatus()) {
            case 0: {
                // 0：进行中
                baseViewHolder.setText(R.id.ry_tv_order_type_hint, "进行中");
                break;
            }
            case 1: {
                // 1：待审核
                baseViewHolder.setText(R.id.ry_tv_order_type_hint, "待审核");
                break;
            }
            case 2: {
                // 2：待调度
                baseViewHolder.setText(R.id.ry_tv_order_type_hint, "待调度");
                break;
            }
        }

        // The label is prepended here, so an order number "A1" shows as "订单号：A1".
        baseViewHolder.setText(R.id.ry_tv_order_no, "订单号：" + orderEntity.getOrderNo());
        baseViewHolder.setText(R.id.ry_tv_use_car_name, orderEntity.getName());
        // The service type view is made visible before its text is set because a recycled holder
        // may still have it hidden from an earlier row with an empty name.
        if (!NullPointUtils.isEmpty(orderEntity.getOrderUseMatterName())) {
            baseViewHolder.setGone(R.id.ry_tv_service_type_name, false);
            baseViewHolder.setText(R.id.ry_tv_service_type_name, orderEntity.getOrderUseMatterName());
        } else {
            baseViewHolder.setGone(R.id.ry_tv_service_type_name, true);
        }
        baseViewHolder.setText(R.id.ry_tv_organization_name, orderEntity.getOrganizationName());
        baseViewHolder.setText(R.id.ry_tv_start_address, orderEntity.getBegining());
        baseViewHolder.setText(R.id.ry_tv_end_address, orderEntity.getEnd());
    }
}
