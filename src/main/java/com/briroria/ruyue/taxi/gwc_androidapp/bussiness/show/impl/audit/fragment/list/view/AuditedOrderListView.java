/*
 * Shows a pull-to-refresh list of audited orders backed by AuditListPresenter. Pulling down,
 * scrolling to the end, tapping a row's details text and tapping the filter area are each
 * forwarded to the presenter. The presenter reports back through showOrders, showEmpty and
 * showLoadMoreEnd. The empty placeholder stays off until the first result arrives, and
 * initTitleBar starts the first refresh itself.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.list.view;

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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.adapter.AuditedOrderAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.IAuditListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.presenter.AuditListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class AuditedOrderListView extends BaseTitleView<IAuditListPresenter> implements AuditListView {

    private RyPtrFrameLayout ptrFrame;
    private RecyclerView recyclerView;
    private AuditedOrderAdapter adapter;

    public AuditedOrderListView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * Builds the placeholder for an empty list with the audited-order hint; it is inflated against
     * the list without being attached, so the adapter can host it.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ry_none_data, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.ry_tv_none_data_text)).setText(getString(R.string.ry_audit_tv_none_audited_hint));
        return emptyView;
    }

    @Override
    public void initTitleBar(View view) {
        ptrFrame = view.findViewById(R.id.ry_ptr_frame);
        // Every pull, including those started by autoRefresh, asks the presenter for fresh data.
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().onRefresh();
            }
        });
        recyclerView = view.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<GetOrderResponse> dataList = new ArrayList<>();
        // The adapter starts with an empty list; showOrders and showEmpty later swap in the
        // presenter's data.
        adapter = new AuditedOrderAdapter(getContext(), dataList, true);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the details view of a row is handled; other child clicks are ignored.
                if (view.getId() == R.id.ry_tv_details) {
                    getPresenter().onItemClick(position);
                }
            }
        });
        // Fires when the list is scrolled to its end; the presenter decides which page to fetch.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().onLoadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // Hides the empty placeholder until a result arrives, so it does not flash before the
        // first load finishes.
        adapter.setUseEmpty(false);
        // Starts the first load once the list, adapter and listeners are wired up.
        ptrFrame.autoRefreshDelayed();

        view.findViewById(R.id.ry_ll_filter).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onFilterClick();
            }
        });
    }

    @Override
    protected AuditListPresenter createPresenter() {
        // Passes this view to the presenter as the target for its results.
        return new AuditListPresenter(getHostContext(), this);
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> orderList) {
        // Enables the empty view so that a later empty list shows the placeholder, then ends the
        // refresh animation.
        adapter.setUseEmpty(true);
        adapter.setList(orderList);
        ptrFrame.refreshComplete();
    }

    @Override
    public void showEmpty() {
        adapter.setUseEmpty(true);
        // A new empty list clears the rows and, with the empty view enabled, shows the hint.
        adapter.setList(new ArrayList<GetOrderResponse>());
        ptrFrame.refreshComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        // Tells the load-more footer there are no more pages, so reaching the end stops
        // requesting.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void autoRefresh() {
        // Called again by the presenter whenever the list should be reloaded.
        ptrFrame.autoRefreshDelayed();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
    }
}
