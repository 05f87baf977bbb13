/*
 * Shows the orders still waiting for dispatch as a pull-to-refresh, paged list driven by
 * DispatchOrderPresenter. Pulling down calls onRefresh and reaching the end calls onLoadMore3. The
 * audit button calls showDispatchTip and the details view calls onItemClick; both open the order,
 * with the dispatch flag set only for audit. The presenter pushes results back through showOrders,
 * showError and showNoMore. showRefreshEnd lets the presenter's refresh event start another
 * automatic refresh of the list.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter.NoDispatchOrderAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter.DispatchOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Implements DispatchListView, which adds showRefreshEnd to the list callbacks;
 * DispatchOrderPresenter uses it.
 */
public class NoDispatchOrderView extends BaseTitleView<DispatchCarPresenter> implements DispatchListView {

    private RecyclerView recyclerView;

    private RyPtrFrameLayout          refreshLayout;
    private NoDispatchOrderAdapter adapter;

    public NoDispatchOrderView(@NonNull HostContext context) {
        super(context);
    }

    /**
     * Inflated against recyclerView without attaching it; the hint text differs from the
     * dispatched list's hint.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.ry_none_data, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.ry_tv_none_data_text)).setText(getString2(R.string.ry_dispatch_tv_none_no_dispatch_hint));
        return emptyView;
    }
    @Override
    public void initTitleBar(View contentView) {
        // The refresh handler is registered before autoRefreshDelayed at the end, so the automatic
        // first refresh has a handler to reach.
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
        adapter = new NoDispatchOrderAdapter(getActivity(), lists);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The audit button opens the order with dispatch set to true, while the details
                // view opens it with dispatch set to false; other children are ignored.
                if (view.getId() == R.id.ry_btn_audit) {
                    getPresenter().showDispatchTip(position);
                } else if (view.getId() == R.id.ry_tv_details) {
                    getPresenter().onItemClick(position);
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pending list pages through onLoadMore3, which increments the presenter's
                // pageNumber before loading.
                getPresenter().onLoadMore3();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // Hidden until the first result, so the hint does not appear while the first load is still
        // running.
        adapter.setUseEmpty(false);
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    protected DispatchOrderPresenter createPresenter() {
        return new DispatchOrderPresenter(getHostContext(), this);
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> responses) {
        adapter.setUseEmpty(true);
        // Receives the presenter's own accumulating orders list and replaces the adapter's data
        // with it.
        adapter.setList(responses);
        refreshLayout.refreshComplete();
    }

    @Override
    public void showError() {
        // Clears the rows and enables the empty hint whenever the presenter finds no pending
        // orders, including from a background poll.
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<GetOrderResponse>());
        refreshLayout.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Stops further onLoadMore3 calls after a short or empty page.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showRefreshEnd() {
        // Does not just finish the current refresh: it starts a new automatic refresh, which
        // reloads from page 1.
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
    }
}
