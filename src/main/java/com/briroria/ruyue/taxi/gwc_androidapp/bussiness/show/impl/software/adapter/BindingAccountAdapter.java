/*
 * Renders each bound account as a list row with its account and security code. It registers the
 * refresh-code text as a child click view, so taps on it go to the adapter's item-child click
 * listener rather than to the whole row.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;

import java.util.ArrayList;

public class BindingAccountAdapter extends RyBaseAdapter<GetBangDingListResponse, BaseViewHolder> {
    public BindingAccountAdapter(ArrayList<GetBangDingListResponse> data) {
        super(R.layout.ry_item_binding_account, data);
        addChildClickViewIds(R.id.ry_tv_refresh_code);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBangDingListResponse item) {
        helper.setText(R.id.ry_tv_account, "    绑定账号：" + item.getPCAccount());
        // Status 0 shows a placeholder code and the button reads "获取" (get). Any other status
        // shows the stored certification code and the button reads "刷新" (refresh).
        if (item.getStatus() == 0) {
            helper.setText(R.id.ry_tv_security_code, "----");
            helper.setText(R.id.ry_tv_refresh_code, "获取");
        } else {
            helper.setText(R.id.ry_tv_security_code, item.getCertificationCode());
            helper.setText(R.id.ry_tv_refresh_code, "刷新");
        }
    }
}
