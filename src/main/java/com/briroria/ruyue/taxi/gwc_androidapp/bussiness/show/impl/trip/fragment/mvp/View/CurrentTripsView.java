/*
 * Shows the current-order list as a pull-to-refresh RecyclerView backed by a
 * MyTripsFragmentAdapter in "CURRENT_ORDER" mode, and passes user gestures to the
 * CurrentOrderPresenter made in createPresenter. Pulling down calls refresh, reaching the list end
 * calls loadMore, a row tap calls removeItem, the urge button calls scrollToPosition, and
 * confirming the cancel dialog calls onTabSelected. The presenter answers through showOrders,
 * showEmpty and hideEmpty. Views are looked up only in onViewCreated, so those display callbacks
 * depend on it having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.OrderHistoryView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist.CurrentOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class CurrentTripsView extends BaseWaitView<OrderListView> implements OrderHistoryView {

    private RyPtrFrameLayout ptrFrame;
    private BaseRecyclerView recyclerView;
    private MyTripsFragmentAdapter tripsAdapter;

    public CurrentTripsView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    private void initViews(View rootView) {
        ptrFrame = rootView.findViewById(R.id.ry_ptr_frame);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().refresh();
            }
        });

        recyclerView = rootView.findViewById(R.id.ry_rv_list);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));

        ArrayList<GetOrderResponse> list = new ArrayList<>();
        // The adapter starts with an empty list. The literal must match the one the adapter
        // compares against, otherwise the urge and cancel buttons are never toggled.
        tripsAdapter = new MyTripsFragmentAdapter(list, "CURRENT_ORDER");

        tripsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore();
            }
        });

        tripsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vId = view.getId();

                switch (vId) {
                    case R.id.ry_tv_cancel_use_car:

                        // A tap on the cancel button first opens a confirmation dialog, and
                        // nothing reaches the presenter until the user picks.
                        AlertDialogHelper.showCancelUseCarDialog(getContext(), new com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position2) {

                                // Only the choice reported as index 0 acts, passing the row
                                // position captured from the outer callback; any other choice just
                                // closes without a presenter call.
                                if (position2 == 0) {

                                    getPresenter().onTabSelected(position);
                                }
                            }
                        });
                        break;
                    case R.id.ry_tv_urge:

                        // The urge button hands its row position to the presenter.
                        getPresenter().scrollToPosition(position);
                        break;
                }
            }
        });

        tripsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // A tap anywhere else on the row hands its position to removeItem.
                getPresenter().removeItem(position);
            }
        });

        recyclerView.setAdapter(tripsAdapter);

        // The empty placeholder is registered but kept off until the first result arrives. This
        // stops the no-data layout from flashing before the first load finishes.
        tripsAdapter.setEmptyView(R.layout.ry_none_data);
        tripsAdapter.setUseEmpty(false);
    }

    @Override
    protected CurrentOrderPresenter createPresenter() {
        return new CurrentOrderPresenter(getHostContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // ptrFrame is null until initViews runs from onViewCreated, so this check skips the
        // refresh when resume comes first.
        if (!NullPointUtils.isEmpty(ptrFrame)) {
            ptrFrame.autoRefreshDelayed();
        }
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> orders) {

        // Turning the placeholder on here lets an empty orders list show the no-data layout.
        // setList replaces every row, so each call shows only the rows passed in. The refresh
        // header is closed afterwards whatever the list holds.
        tripsAdapter.setUseEmpty(true);
        tripsAdapter.setList(orders);
        ptrFrame.refreshComplete();
    }


    @Override
    public void showEmpty() {
        tripsAdapter.setUseEmpty(true);
        // A fresh empty list clears all rows, and with the placeholder enabled the no-data layout
        // appears.
        tripsAdapter.setList(new ArrayList<GetOrderResponse>());
        ptrFrame.refreshComplete();
    }

    @Override
    public void hideEmpty() {
        // This only marks load-more as finished with no further pages; the rows and the refresh
        // header are left unchanged.
        tripsAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // initViews needs the inflated root, so it runs after the superclass has handled the
        // created view.
        initViews(view);
    }

    @Override
    public void showOrderSummary(String mess, String mess2, String mess3, final int position) {

        // position is final so the anonymous listener can capture it. Only a click reported as
        // index -1 passes it to onTabSelected; any other index closes the dialog with no presenter
        // call.
        AlertDialogHelper.create(null, mess, mess2, mess3, getContext(), new com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position2) {

                if (position2 == -1) {
                    getPresenter().onTabSelected(position);
                }
            }
        })
                .show();

    }
}
