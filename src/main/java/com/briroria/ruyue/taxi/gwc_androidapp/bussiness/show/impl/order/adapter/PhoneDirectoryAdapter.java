/*
 * Fills a phone-directory list, writing each contact as its name followed by its phone number in
 * parentheses.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

import java.util.ArrayList;

public class PhoneDirectoryAdapter extends RyBaseAdapter<ContactInfo, BaseViewHolder> {

    public PhoneDirectoryAdapter(ArrayList<ContactInfo> datas) {
        super(R.layout.ry_item_phone_directory, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo item) {
        // For name Ann and phone 123 this gives "Ann (123)"; a null name or phone is printed as
        // null.
        helper.setText(R.id.ry_tv_contact, item.getName() + " (" + item.getPhone() + ")");
    }
}
