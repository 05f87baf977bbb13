/*
 * Shows the history-order list with the same pull-to-refresh and MyTripsFragmentAdapter setup as
 * the current list, but in "HISTORY_ORDER" mode. In that mode the adapter leaves the urge and
 * cancel buttons at their layout visibility, and no child-click listener is registered. Gestures
 * go to OrderHistoryPresenter: pulling down calls showTabs, reaching the list end calls hideTabs,
 * and a row tap calls selectTab. A delayed auto-refresh is requested when the views are built, on
 * each resume once the frame exists, and again from showError.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.adapter.MyTripsFragmentAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.PagingOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.TripTabView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist.OrderHistoryPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class HistoryTripsView extends BaseWaitView<TripTabView> implements PagingOrderView {

    private RyPtrFrameLayout ptrFrame;
    private BaseRecyclerView recyclerView;
    private MyTripsFragmentAdapter tripsAdapter;

    public HistoryTripsView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    private void initViews(View rootView) {
        ptrFrame = rootView.findViewById(R.id.ry_ptr_frame);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().showTabs();
            }
        });

        recyclerView = rootView.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));

        ArrayList<GetOrderResponse> list = new ArrayList<>();
        // This literal differs from "CURRENT_ORDER", so the adapter's button logic is skipped for
        // every row.
        tripsAdapter = new MyTripsFragmentAdapter(list, "HISTORY_ORDER");

        tripsAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        getPresenter().hideTabs();
                    }
                });

        recyclerView.setAdapter(tripsAdapter);
        // The placeholder stays disabled until the first result arrives, so no no-data layout
        // shows before loading finishes.
        tripsAdapter.setEmptyView(R.layout.ry_none_data);
        tripsAdapter.setUseEmpty(false);

        tripsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                getPresenter().selectTab(position);
            }
        });

        // This list asks for a refresh as soon as its views exist, on top of the request made in
        // onResume.
        ptrFrame.autoRefreshDelayed();
    }

    @Override
    protected OrderHistoryPresenter createPresenter() {
        return new OrderHistoryPresenter(getHostContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // ptrFrame is null until initViews runs from onViewCreated, so this skips the refresh if
        // resume comes first.
        if (!NullPointUtils.isEmpty(ptrFrame)) {
            ptrFrame.autoRefreshDelayed();
        }
    }

    @Override
    public void appendOrders(ArrayList<GetOrderResponse> orders) {

        // setList replaces every row with orders rather than adding to the existing ones. With the
        // placeholder enabled, an empty list shows the no-data layout, and the refresh header is
        // closed either way.
        tripsAdapter.setUseEmpty(true);
        tripsAdapter.setList(orders);
        ptrFrame.refreshComplete();
    }

    @Override
    public void showNoMore() {
        tripsAdapter.setUseEmpty(true);
        // An empty list clears all rows, so the no-data placeholder appears and the refresh header
        // closes.
        tripsAdapter.setList(new ArrayList<GetOrderResponse>());
        ptrFrame.refreshComplete();
    }


    @Override
    public void hideNoMore() {
        // This only marks load-more as finished; the rows and the refresh header are not touched.
        tripsAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showError() {
        // An error does not change the list; it just requests another delayed refresh.
        ptrFrame.autoRefreshDelayed();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // initViews runs after the superclass has handled the created view, since it looks up
        // children of that root.
        initViews(view);
    }
}
