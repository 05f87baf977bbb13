/*
 * Shows each contact in a contact-choice list as one text line that joins the name and the phone
 * number.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

import java.util.ArrayList;

public class ChooseContactAdapter extends RyBaseAdapter<ContactInfo, BaseViewHolder> {

    public ChooseContactAdapter(ArrayList<ContactInfo> datas) {
        super(R.layout.ry_item_choose_contact, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo item) {
        // Plain string concatenation gives, for name Ann and phone 123, the text "Ann (123)". A
        // null field appears as the word null.
        helper.setText(R.id.ry_tv_contact, item.getName() + " (" + item.getPhone() + ")");
    }
}
