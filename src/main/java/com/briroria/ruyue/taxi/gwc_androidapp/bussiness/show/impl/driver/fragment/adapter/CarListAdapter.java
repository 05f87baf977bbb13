/*
 * Binds each vehicle record to one row of the vehicle list. The plate number is shown as given,
 * and the duty status sets three things: the status label, its text color, and whether the right
 * arrow is shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;

import java.util.ArrayList;

/**
 * @Description: 车辆管理
 */

public class CarListAdapter extends RyBaseAdapter<GetRelevantVehcResponse, BaseViewHolder> {
    /**
     * Used only to resolve color resources while rows are bound.
     */
    private Context context;

    public CarListAdapter(Context context, ArrayList<GetRelevantVehcResponse> data, String dutyType) {
        super(R.layout.ry_driver_item_car_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRelevantVehcResponse item) {
        //设置车牌号
        helper.setText(R.id.ry_tv_plate_no, item.getPlateNo());
        // Only a value of exactly 1 takes the first branch. A value of 0, 2 or any other number
        // shows the idle label and removes the arrow.
        int dutyStatus = item.getDutyStatus();
        if (dutyStatus == 1) {
            //执行特殊逻辑
            helper.setText(R.id.ry_tv_car_status, "查看");
            helper.setTextColor(R.id.ry_tv_car_status, context.getResources().getColor(R.color.ry_color_333333_ff));
            // setGone with false keeps the arrow on screen, so only rows with status 1 carry it.
            helper.setGone(R.id.ry_iv_arr_right, false);
        } else {
            //执行正常逻辑
            helper.setText(R.id.ry_tv_car_status, "空闲");
            helper.setTextColor(R.id.ry_tv_car_status, context.getResources().getColor(R.color.ry_color_666666_ff));
            //隐藏右侧图标
            helper.setGone(R.id.ry_iv_arr_right, true);
        }
    }

}
