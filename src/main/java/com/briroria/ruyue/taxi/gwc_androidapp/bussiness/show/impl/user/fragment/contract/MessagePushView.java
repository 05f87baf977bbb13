/*
 * A presenter uses this contract to hand pages of pushed messages to the list and to end its
 * refresh or load-more state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetMessagePushResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

/**
 * View contract of the pushed-message list.
 */
public interface MessagePushView extends BaseListView {
    void showMessages(ArrayList<GetMessagePushResponse.MessageData> messages);

    void stopRefreshing();

    /**
     * Tells the list that the last page has been reached.
     */
    void noMoreData();
}
