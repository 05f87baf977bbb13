/*
 * Binds each push message from the list to one row, showing its content and its push time.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetMessagePushResponse;

import java.util.ArrayList;

@SuppressWarnings("all")
public class MessageAdapter  extends RyBaseAdapter<GetMessagePushResponse.MessageData, BaseViewHolder> {

    public MessageAdapter(ArrayList<GetMessagePushResponse.MessageData> messagePushData) {
        super(R.layout.ry_item_message, messagePushData);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMessagePushResponse.MessageData messagePushData) {
        helper.setText(R.id.ry_tv_message_content, messagePushData.getPushContent());
        // The push time is shown exactly as the response gives it, with no formatting here.
        helper.setText(R.id.ry_tv_message_time, messagePushData.getPushTime());
    }

}
