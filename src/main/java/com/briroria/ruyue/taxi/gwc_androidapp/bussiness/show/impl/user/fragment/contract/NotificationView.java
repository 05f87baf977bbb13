/*
 * A presenter uses this contract to hand pages of notifications to the list and to end its refresh
 * or load-more state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

/**
 * View contract of the notification list.
 */
public interface NotificationView extends BaseListView {
    void showNotifications(ArrayList<NotificationData> list);

    void stopRefreshing();

    /**
     * Tells the list that the last page has been reached.
     */
    void noMoreData();
}
