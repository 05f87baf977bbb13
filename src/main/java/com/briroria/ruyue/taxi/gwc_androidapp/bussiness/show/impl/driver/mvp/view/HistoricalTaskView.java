/*
 * Shows a pull-to-refresh, load-more list of GetOrderResponse orders and leaves loading to
 * HistoricalTaskPresenter. Pulling down, reaching the list end and tapping a row each call the
 * presenter, which answers through the OrderListView callbacks showOrders, showNoOrders and
 * showOrdersLoaded. The adapter starts with no rows and its empty layout hidden, so no placeholder
 * shows before the first result. initTitleBar must run before any callback, because the callbacks
 * use the adapter and refresh frame it creates.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.ListStatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.HistoricalTaskAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.HistoricalTaskPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class HistoricalTaskView extends TitleView<ListStatusView>
        implements OrderListView {

    private RyPtrFrameLayout ptrFrame;
    private BaseRecyclerView recyclerView;
    private HistoricalTaskAdapter taskAdapter;

    public HistoricalTaskView(@NonNull HostContext viewContext) {
        super(viewContext);
    }

    @Override
    public void initTitleBar(View view) {
        super.initTitleBar(view);
        topView.setTitle(getContext().getString(R.string.ry_main_menu_historical_task));
        ptrFrame = view.findViewById(R.id.ry_ptr_frame);
        // Passes true so that a sideways drag is not taken as a pull-down.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                // Every pull-down calls showEmpty, including the automatic one at the end of
                // initTitleBar. The frame stays in its refreshing state until showOrders or
                // showNoOrders calls refreshComplete.
                getPresenter().showEmpty();
            }
        });
        recyclerView = view.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<GetOrderResponse> taskList = new ArrayList<>();
        taskAdapter = new HistoricalTaskAdapter(getContext(), taskList);
        // Reaching the end of the list calls showLoading on the presenter. showOrdersLoaded later
        // ends load-more.
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showLoading();
            }
        });
        recyclerView.setAdapter(taskAdapter);
        // The empty layout is registered here but switched off on the next line. Only the
        // callbacks below switch it on, once a result is known to be empty.
        taskAdapter.setEmptyView(R.layout.ry_none_data);
        taskAdapter.setUseEmpty(false);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                getPresenter().showCount(position);
            }
        });
        // Starts the first load through the refresh handler above, after a delay, once the list
        // and adapter are wired.
        ptrFrame.autoRefreshDelayed();
    }

    @Override
    protected HistoricalTaskPresenter createPresenter() {
        return new HistoricalTaskPresenter(getHostContext(), this);
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> orderList) {
        // A null or empty list switches the empty layout on before the rows are replaced.
        if (NullPointUtils.isEmpty(orderList)) {
            taskAdapter.setUseEmpty(true);
        }
        // Replaces the whole list rather than appending, so each call shows only the orders passed
        // in.
        taskAdapter.setList(orderList);
        ptrFrame.refreshComplete();
    }

    @Override
    public void showNoOrders() {
        taskAdapter.setUseEmpty(true);
        taskAdapter.setList(new ArrayList<GetOrderResponse>());
        ptrFrame.refreshComplete();
    }

    @Override
    public void showOrdersLoaded() {
        // Marks the end of the data, so the load-more listener stops firing.
        taskAdapter.getLoadMoreModule().loadMoreEnd();
    }

}
