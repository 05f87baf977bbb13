/*
 * Shows the pull-to-refresh list of orders awaiting audit and drives AuditDetailPresenterImpl,
 * which owns the data and the paging. A pull calls refresh, reaching the end calls loadMore, and
 * each row's audit button and details text open their screens through the presenter by position.
 * Results come back through showOrders, showEmpty and showLoadMoreEnd. The presenter also calls
 * autoRefresh when pushes or refresh events arrive.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditListViewCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.list.presenter.AuditDetailPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class UnauditedOrderListView extends BaseTitleView<AuditDetailPresenter> implements AuditListViewCallback {

    private RyPtrFrameLayout ptrFrame;
    private RecyclerView recyclerView;
    private AuditedOrderAdapter adapter;

    public UnauditedOrderListView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * Builds the placeholder for an empty list, showing the unaudited-order hint.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ry_none_data, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.ry_tv_none_data_text)).setText(getString(R.string.ry_audit_tv_none_unaudited_hint));
        return emptyView;
    }

    @Override
    public void initTitleBar(View view) {
        ptrFrame = view.findViewById(R.id.ry_ptr_frame);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                // Resets paging to page one and reloads the whole list.
                getPresenter().refresh();
            }
        });
        recyclerView = view.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<GetOrderResponse> dataList = new ArrayList<>();
        adapter = new AuditedOrderAdapter(getContext(), dataList);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The audit button and the details text each pass only the row position; the
                // presenter looks up the order in its own list.
                if (view.getId() == R.id.ry_btn_audit) {
                    getPresenter().openAudit(position);
                } else if (view.getId() == R.id.ry_tv_details) {
                    getPresenter().openDetail(position);
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter advances the page and steps it back if the load fails.
                getPresenter().loadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // Keeps the placeholder hidden until the first result arrives.
        adapter.setUseEmpty(false);
        // The first load goes through the same pull-to-refresh path that the presenter uses for
        // pushes.
        autoRefresh();
    }

    @Override
    protected AuditDetailPresenterImpl createPresenter() {
        // The presenter keeps this view as its callback and schedules its reminder poll in its own
        // onViewCreated.
        return new AuditDetailPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> orderList) {
        adapter.setUseEmpty(true);
        // Enabling the empty view first lets an empty list show the hint; refreshComplete ends the
        // pull animation, including after a load-more.
        adapter.setList(orderList);
        ptrFrame.refreshComplete();
    }

    @Override
    public void showEmpty() {
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<GetOrderResponse>());
        ptrFrame.refreshComplete();
    }

    @Override
    public void showLoadMoreEnd() {
        // Called when a page is shorter than the presenter's page size or empty, which ends
        // further load-more requests.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void autoRefresh() {
        // Reached from initTitleBar and from the presenter on socket pushes and refresh events.
        ptrFrame.autoRefreshDelayed();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
    }
}
