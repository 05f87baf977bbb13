/*
 * Binds each GetOrderResponse to one row of the ry_item_my_trips layout, filling the header hint,
 * service-type label, status, order number, passenger with phone, use time and both addresses. The
 * orderType string given to the constructor stays fixed for the adapter's life. It decides whether
 * the urge and cancel buttons get their visibility set at all. The owning view learns of taps on
 * those two buttons through the child-click ids registered in the constructor.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

public class MyTripsFragmentAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private String orderType;

    public MyTripsFragmentAdapter(ArrayList<GetOrderResponse> infos, String orderType) {
        super(R.layout.ry_item_my_trips, infos);
        this.orderType = orderType;

        // Registering these ids makes the base adapter send taps on the urge and cancel buttons to
        // the listener set with setOnItemChildClickListener, separate from whole-row clicks.
        addChildClickViewIds(R.id.ry_tv_urge, R.id.ry_tv_cancel_use_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOrderResponse item) {
        //法务用车
        if (item.getOrderUseMatter() == 6) {
            helper.setText(R.id.ry_tv_use_car_name_hint, AppFacade.getContext().getString(R.string.ry_my_trip_tv_use_law_car_name_hint));
        } else {
            helper.setText(R.id.ry_tv_use_car_name_hint, AppFacade.getContext().getString(R.string.ry_trip_item_passenger));
        }

        // The service type label is only made visible when a name is present. With an empty name
        // it is hidden.
        if (!NullPointUtils.isEmpty(item.getOrderUseMatterName())) {
            helper.setGone(R.id.ry_tv_service_type_name, false);
            helper.setText(R.id.ry_tv_service_type_name, item.getOrderUseMatterName());
        } else {
            helper.setGone(R.id.ry_tv_service_type_name, true);
        }

        helper.setText(R.id.ry_tv_order_status, item.getOrderStatusStr());
        helper.setText(R.id.ry_tv_order_no, item.getOrderNo());
        // For example, name "A" and phone "123" give "A(123)". Java string concatenation turns a
        // null part into the text "null".
        helper.setText(R.id.ry_tv_use_car_name, item.getName() + "(" + item.getPhone() + ")");
        helper.setText(R.id.ry_tv_use_car_time, item.getUseTime());
        helper.setText(R.id.ry_tv_get_on_address, item.getBegining());
        helper.setText(R.id.ry_tv_get_off_address, item.getEnd());

        // orderType must be non-null here or equals throws. Only the "CURRENT_ORDER" adapter
        // touches the two buttons; with any other type they keep the visibility the layout gives
        // them.
        if (orderType.equals("CURRENT_ORDER")) {
            /*
             * 判断是否需要审批
             * 判断审批状态
             * */
            if (item.getIsNeedAudit() == 1 && item.getAuditStatus() == 0) {
                helper.setGone(R.id.ry_tv_urge, false);
            } else {
                helper.setGone(R.id.ry_tv_urge, true);
            }

            // Cancel is offered only while orderStatus is 0; every other status hides it.
            if (item.getOrderStatus() == 0) {
                helper.setGone(R.id.ry_tv_cancel_use_car, false);
            } else {
                helper.setGone(R.id.ry_tv_cancel_use_car, true);
            }
        }
    }
}
