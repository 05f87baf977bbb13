/*
 * Draws one car row under a supply unit and turns a tap on that row into a car-selection event.
 * convert reads the UnitCar held by a UnitCarNode and fills in the plate, model, type, price, a
 * labelled distance and a selected or unselected icon. onClick only posts an event and leaves the
 * node unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.SelectCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.node.UnitCarNode;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.UnitCar;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 车辆详情适配器
 */

public class CarDetailProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must match the 1 that ApplyCarAdapter.getItemType returns for UnitCarNode, or these rows
        // are not bound by this provider.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast holds because only UnitCarNode rows are given view type 1.
        UnitCarNode unitCarNode = (UnitCarNode) baseNode;
        UnitCar unitCar = unitCarNode.getUnitCar();
        baseViewHolder.setText(R.id.ry_tv_plate_no, unitCar.getPlateNo())
                .setText(R.id.ry_tv_car_brand, unitCar.getTaxiModelName())
                .setText(R.id.ry_tv_car_type, unitCar.getTaxiTypeName())
                .setText(R.id.ry_tv_price, unitCar.getPrice())
                .setText(R.id.ry_tv_distance, "距离：" + unitCar.getDistance())
                .setImageResource(R.id.ry_iv_select, unitCarNode.getSelected() ? R.drawable.ry_ic_apply_car_selected : R.drawable.ry_ic_apply_car_unselected);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ry_main_item_apply_car_detail;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        UnitCarNode unitCarNode = (UnitCarNode) data;
        SelectCarEvent selectCarEvent = new SelectCarEvent(unitCarNode);
        // Posted on the default bus; any change to selection and any refresh are left to its
        // subscribers.
        EventBus.getDefault().post(selectCarEvent);
    }
}
