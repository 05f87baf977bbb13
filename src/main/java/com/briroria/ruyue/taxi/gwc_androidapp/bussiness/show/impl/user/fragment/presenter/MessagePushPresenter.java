/*
 * Keeps a growing list of pushed messages and hands it to the view one server page at a time.
 * refresh and loadMore both set the page counter and then call loadMessages. Its asynchronous
 * callback appends the page and redraws the whole list. On failure it rolls the counter back only
 * when that counter still points at the failed page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.MessagePushView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.RefreshLoadView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetMessagePushRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetMessagePushResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.GetMessagePushProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * Loads the pushed messages page by page (GetMessagePush) for MessageListView.
 */
public class MessagePushPresenter extends BaseMvpPresenter<MessagePushView> implements RefreshLoadView {

    /**
     * Every page received since the last refresh, in arrival order; the view always gets this
     * whole list.
     */
    private final ArrayList<GetMessagePushResponse.MessageData> messages = new ArrayList<>();
    /**
     * Page the next request asks for; starts at 1, raised by loadMore, lowered again when that
     * load fails.
     */
    private int pageNumber = 1;

    public MessagePushPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    private void loadMessages() {
        final GetMessagePushRequest request = new GetMessagePushRequest();
        request.setPageNumber(pageNumber);
        // Snapshot of the page asked for, so the callback can tell whether a later loadMore or
        // refresh moved pageNumber before the answer came.
        final int requestedPage = pageNumber;

        new GetMessagePushProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetMessagePushResponse>>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);

                // Undo only this request's increment: if page 3 fails while pageNumber is still 3,
                // it drops to 2 and the next loadMore asks for 3 again. Page 1 is never rolled
                // back.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
                getView().stopRefreshing();
            }

            @Override
            public void onSuccess(BaseJsonResponse<GetMessagePushResponse> response) {
                ArrayList<GetMessagePushResponse.MessageData> page = response.getData().getData();
                if (!NullPointUtils.isEmpty(page)) {
                    messages.addAll(page);
                }
                getView().showMessages(messages);

                // fewer than a full page means there is nothing more to load
                if (NullPointUtils.isEmpty(page) || page.size() < request.getPageSize()) {
                    getView().noMoreData();
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Clearing first makes the new page 1 replace the old list instead of extending it.
        messages.clear();
        pageNumber = 1;
        loadMessages();
    }

    @Override
    public void loadMore() {
        pageNumber++;
        loadMessages();
    }
}
