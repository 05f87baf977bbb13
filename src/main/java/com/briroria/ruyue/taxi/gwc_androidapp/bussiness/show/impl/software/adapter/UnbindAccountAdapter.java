/*
 * Renders each bound account as a checkbox row labelled with its account name and, in full-width
 * parentheses, its account. Checkbox changes are written back into the item's selection flag, so
 * the selection lives in the data items rather than in the recycled views.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;

import java.util.ArrayList;

public class UnbindAccountAdapter extends RyBaseAdapter<GetBangDingListResponse, BaseViewHolder> {
    public UnbindAccountAdapter(ArrayList<GetBangDingListResponse> data) {
        super(R.layout.ry_item_unbind_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBangDingListResponse item) {
        CheckBox checkBox = helper.getView(R.id.ry_cb_account);
        checkBox.setText(item.getAccountName() + "（" + item.getPCAccount() + "）");
        // The listener is cleared before setChecked because a recycled holder still carries the
        // listener of the item it showed before. Without this, restoring this row's state would
        // overwrite that other item's selection flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getIsSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIsSelect(isChecked);
            }
        });
    }
}
