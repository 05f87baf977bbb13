/*
 * Shows a pull-to-refresh, paged list of notifications and hands every user action to
 * NotificationListPresenter. The presenter answers through showNotifications, stopRefreshing and
 * noMoreData. initViews runs from onViewCreated after the base class has its view. It wires
 * refresh to refresh(), load-more to loadMore() and item child clicks to selectTab(position), then
 * starts a refresh straight away.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.NotificationAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.NotificationView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.SwitchableView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.NotificationListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class NotificationListFragment extends BaseWaitView<SwitchableView> implements NotificationView {
    private BaseRecyclerView recyclerView;
    private NotificationAdapter adapter;
    private RyPtrFrameLayout refreshLayout;

    public NotificationListFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.ry_ptr_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout basePtrFrameLayout) {
                getPresenter().refresh();
            }
        });
        recyclerView = view.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));

        // The adapter starts on an empty list; rows arrive only through setList in the view
        // callbacks.
        ArrayList<NotificationData> list = new ArrayList<>();
        adapter = new NotificationAdapter(list);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                getPresenter().selectTab(position);
            }
        });

        recyclerView.setAdapter(adapter);
        // The empty layout is registered but switched off, so it doesn't show while the first
        // fetch is still running with no rows. Both result callbacks below switch it back on once
        // an outcome is known.
        adapter.setEmptyView(R.layout.ry_none_data);
        adapter.setUseEmpty(false);

        // Starts a refresh as soon as the screen opens instead of waiting for the user to pull.
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    protected NotificationListPresenter createPresenter() {
        return new NotificationListPresenter(getHostContext(), this);
    }

    @Override
    public void showNotifications(ArrayList<NotificationData> list) {
        // Turning the empty view on before setList means a zero-size result shows the no-data
        // layout; refreshComplete ends the pull indicator either way.
        adapter.setUseEmpty(true);
        adapter.setList(list);
        refreshLayout.refreshComplete();
    }

    @Override
    public void stopRefreshing() {
        adapter.setUseEmpty(true);
        // Clears any rows already shown, so a stopped refresh leaves the empty layout rather than
        // stale items.
        adapter.setList(new ArrayList<>());
        refreshLayout.refreshComplete();
    }

    @Override
    public void noMoreData() {
        // Marks paging finished so the load-more footer stops asking the presenter for further
        // pages.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}
