/*
 * Shows the already-dispatched orders as a pull-to-refresh, paged list backed by
 * DispatchHistoryPresenter. Pulling down calls the presenter's onRefresh, reaching the end of the
 * list calls onLoadMore, and tapping an item's details view calls onItemClick. The presenter
 * answers through showOrders, showError and showNoMore, which swap the adapter's data and end the
 * refresh or paging indicators. The empty-state view stays disabled until the first answer, so it
 * does not flash before any data has loaded.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter.DispatchOrderAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchHistoryView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter.DispatchHistoryPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Typed on the DispatchListPresenter contract, while createPresenter supplies the concrete
 * DispatchHistoryPresenter.
 */
public class DispatchOrderView extends BaseTitleView<DispatchListPresenter> implements DispatchHistoryView{

    private RecyclerView recyclerView;

    private RyPtrFrameLayout          refreshLayout;
    private DispatchOrderAdapter adapter;

    public DispatchOrderView(@NonNull HostContext context) {
        super(context);
    }

    /**
     * Inflated against recyclerView without attaching it, so it gets list layout params. It must
     * be called after recyclerView is assigned.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.ry_none_data, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.ry_tv_none_data_text)).setText(getString2(R.string.ry_dispatch_tv_none_dispatched_hint));
        return emptyView;
    }
    @Override
    public void initTitleBar(View contentView) {
        // Builds the whole list screen here, not just a title bar. The refresh handler, adapter
        // and listeners must all exist before the automatic refresh at the end.
        refreshLayout = contentView.findViewById(R.id.ry_ptr_frame);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frameLayout) {
                getPresenter().onRefresh();
            }
        });
        recyclerView = contentView.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getActivity()));
        ArrayList<GetOrderResponse> lists = new ArrayList<>();
        adapter = new DispatchOrderAdapter(getActivity(), lists);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the details child opens an order; taps on other child views are ignored.
                if (view.getId() == R.id.ry_tv_details) {
                    getPresenter().onItemClick(position);
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // History paging goes through onLoadMore, not onLoadMore3.
                getPresenter().onLoadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // The empty view is registered but kept hidden until showOrders or showError turns it on
        // after a load.
        adapter.setUseEmpty(false);
        // Starts the first load only after all wiring is in place, so the adapter and refresh
        // layout are ready when results arrive.
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    protected DispatchHistoryPresenter createPresenter() {
        return new DispatchHistoryPresenter(getHostContext(), this);
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> responses) {
        // setList replaces the adapter's data with the presenter's list, which may hold several
        // pages. refreshComplete then ends the pull indicator.
        adapter.setUseEmpty(true);
        adapter.setList(responses);
        refreshLayout.refreshComplete();
    }

    @Override
    public void showError() {
        // An empty list plus the enabled empty view shows the "none dispatched" hint, and the
        // refresh indicator still finishes.
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<GetOrderResponse>());
        refreshLayout.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Marks paging as finished, so the adapter stops asking for more pages.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
    }
}
