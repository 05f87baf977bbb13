/*
 * Lists notifications by title, and shows an extra view on a row only while its view status is 0.
 * Taps on the title text and on the right-hand icon are reported as child clicks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;

import java.util.ArrayList;

@SuppressWarnings("all")
public class NotificationAdapter  extends RyBaseAdapter<NotificationData, BaseViewHolder> {

    public NotificationAdapter(ArrayList<NotificationData> notificationDatas) {
        super(R.layout.ry_item_notification, notificationDatas);

        // Both ids are registered, so a tap on the content text or on the right icon reaches the
        // child-click listener.
        addChildClickViewIds(R.id.ry_tv_notification_content, R.id.ry_iv_notification_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationData notificationData) {
        helper.setText(R.id.ry_tv_notification_content, notificationData.getTitle());

        // setGone hides the view when passed true, so a status of 0 shows the marker and any other
        // value, such as 1, hides it.
        helper.setGone(R.id.ry_view_notification, (notificationData.getViewStatus() != 0));
    }

}
