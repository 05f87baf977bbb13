/*
 * Binds each searched driver onto one row of the dispatch driver list. The constructor fixes the
 * row layout and hands the list to the base adapter, and convert fills the name, phone and
 * organization for each item.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;

import java.util.ArrayList;

/**
 * 选择可调度司机adapter
 */
public class ChooseAvailableDriverAdapter extends RyBaseAdapter<DriverSearchServiceInfo, BaseViewHolder> {

    public ChooseAvailableDriverAdapter(ArrayList<DriverSearchServiceInfo> data) {
        super(R.layout.ry_dispatch_item_driver, data);
    }

    /**
     * A status of 1 hides the unable-to-dispatch label, and every other status shows it.
     */
    @Override
    protected void convert(BaseViewHolder helper, DriverSearchServiceInfo item) {
        // 名字
        helper.setText(R.id.ry_tv_driver_name, item.getName());
        // 联系电话
        helper.setText(R.id.ry_tv_driver_phone, item.getPhone());
        // 所属运管
        helper.setText(R.id.ry_tv_organization_name, item.getOrganizationName());
        // 是否不可调度
        helper.setGone(R.id.ry_tv_unable_dispatch, item.getStatus() == 1);
    }
}
