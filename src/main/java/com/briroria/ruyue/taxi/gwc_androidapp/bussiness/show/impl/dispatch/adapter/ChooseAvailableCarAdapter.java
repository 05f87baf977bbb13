/*
 * Binds each searched car onto one row of the dispatch car list. The constructor fixes the row
 * layout and hands the list to the base adapter, and convert fills the row's text views from each
 * item.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;

import java.util.ArrayList;

/**
 * 选择可调度车辆
 */
public class ChooseAvailableCarAdapter extends RyBaseAdapter<CarSearchServiceInfo, BaseViewHolder> {

    public ChooseAvailableCarAdapter(ArrayList<CarSearchServiceInfo> data) {
        super(R.layout.ry_dispatch_item_car, data);
    }

    /**
     * setGone hides the unable-to-dispatch label when the status is 1, so any other status value
     * leaves that label showing on the row.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarSearchServiceInfo item) {
        // 车牌号
        helper.setText(R.id.ry_tv_plate_no, item.getPlateNo());
        // 车辆品牌
        helper.setText(R.id.ry_tv_car_brand, item.getTaxiModelName());
        // 车辆型号
        helper.setText(R.id.ry_tv_car_type, item.getTaxiTypeName());
        // 所属运管
        helper.setText(R.id.ry_tv_organization_name, item.getOrganizationName());
        // 是否无法调度
        helper.setGone(R.id.ry_tv_unable_dispatch, item.getStatus() == 1);
    }
}
