/*
 * Shows pushed messages in a pull-to-refresh list backed by MessagePushPresenter. Pulling calls
 * refresh() and load-more calls loadMore(), and the presenter answers through showMessages,
 * stopRefreshing and noMoreData. The first load starts by itself through autoRefreshDelayed once
 * the views are set up. The empty placeholder stays off until the first answer, so it is not shown
 * before any data has arrived.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.MessageAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.MessagePushView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.RefreshLoadView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.MessagePushPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetMessagePushResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class MessageListView extends BaseWaitView<RefreshLoadView> implements MessagePushView {

    private BaseRecyclerView recyclerView;
    private RyPtrFrameLayout ptrLayout;
    private MessageAdapter adapter;

    public MessageListView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected MessagePushPresenter createPresenter() {
        return new MessagePushPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        initViews(view);
    }

    private void initViews(View view) {
        ptrLayout = view.findViewById(R.id.ry_ptr_frame);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().refresh();
            }
        });

        recyclerView = view.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));

        // Starts with an empty list; showMessages and stopRefreshing later replace it wholesale.
        adapter = new MessageAdapter(new ArrayList<GetMessagePushResponse.MessageData>());
        // The load-more module calls loadMore when the end of the list is reached; noMoreData
        // stops further calls.
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getPresenter().loadMore();
                    }
                });
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.ry_none_data);
        // The empty view is registered but turned off until the first result.
        adapter.setUseEmpty(false);
        // Triggers the first refresh after a delay instead of waiting for a pull.
        ptrLayout.autoRefreshDelayed();
    }

    @Override
    public void showMessages(ArrayList<GetMessagePushResponse.MessageData> messages) {
        // setList replaces the contents, so the list passed in must hold every item to show, not
        // just a new page.
        adapter.setUseEmpty(true);
        adapter.setList(messages);
        ptrLayout.refreshComplete();
    }

    @Override
    public void stopRefreshing() {
        // Here the list is emptied and the placeholder shown, then the refresh indicator is
        // released.
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<GetMessagePushResponse.MessageData>());
        ptrLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        // Marks the load-more module finished, so reaching the end of the list no longer asks for
        // more pages.
        adapter.getLoadMoreModule().loadMoreEnd();
    }
}
