/*
 * Runs the passenger screen, with start and end address fields, a horizontal strip of service-type
 * tabs and a pull-to-refresh order list. Each user action goes to the presenter, and the presenter
 * sends data back through the show methods. initTitleBar creates both adapters and the tab layout
 * manager, so it has to run before any show method, because those fields are null until then. A
 * pull on the frame calls refreshOrders. The answer comes back as showOrderList or
 * showEmptyOrderList, and both of them end the refresh animation.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.CenterLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract.IPassengerPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract.IPassengerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.presenter.PassengerPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.adapter.MainUseCarTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.adapter.OrderListAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class PassengerView extends BaseTitleView<IPassengerPresenter> implements IPassengerView {

    @BindView(R.id.ry_rv_tab)
    RecyclerView mRyRvTab;
    @BindView(R.id.ry_tv_start_address)
    TextView mRyTvStartAddress;
    @BindView(R.id.ry_tv_end_address)
    TextView mRyTvEndAddress;
    @BindView(R.id.ry_rv_list)
    BaseRecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame)
    RyPtrFrameLayout mRyPtrFrame;

    /**
     * These three fields are set only in initTitleBar and are kept for the life of the view, so
     * the show methods can push new lists into the same adapters.
     */
    private MainUseCarTypeAdapter useCarTypeAdapter;
    private OrderListAdapter orderListAdapter;
    private CenterLayoutManager tabLayoutManager;

    public PassengerView(@NonNull HostContext presenter) {
        super(presenter);
    }

    @Override
    public void initTitleBar(View view) {
        // The address text is not kept here: clicks only notify the presenter, which later writes
        // the text back through showStartAddress or showEndAddress.
        mRyTvStartAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onStartAddressClick();
            }
        });
        mRyTvEndAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onEndAddressClick();
            }
        });

        // 车辆服务类型TAB栏
        useCarTypeAdapter = new MainUseCarTypeAdapter(new ArrayList<ServiceList>());
        useCarTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // tabLayoutManager is assigned a few lines below, before the strip can be clicked,
                // so it is already set when this runs. The tapped tab scrolls toward the center,
                // and the same position goes to the presenter as an index into the list last given
                // to showServiceList.
                tabLayoutManager.smoothScrollToPosition(mRyRvTab, new RecyclerView.State(), position);
                getPresenter().onServiceTypeSelected(position);
            }
        });
        tabLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRyRvTab.setLayoutManager(tabLayoutManager);
        mRyRvTab.setAdapter(useCarTypeAdapter);
        // 订单列表
        mRyPtrFrame.setPtrHandler(new com.briroria.ruyue.lib_common.view.list.handler.PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout layout) {
                getPresenter().refreshOrders();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        orderListAdapter = new OrderListAdapter(new ArrayList<GetOrderResponse>());
        mRyRvList.setAdapter(orderListAdapter);
        // The empty layout is attached but turned off, so the list stays blank instead of showing
        // "no data" before the first load. The two show methods turn it back on.
        orderListAdapter.setEmptyView(R.layout.ry_none_data);
        orderListAdapter.setUseEmpty(false);
        orderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the list last passed to setList in showOrderList or
                // showEmptyOrderList.
                getPresenter().onOrderClick(position);
            }
        });
    }

    @Override
    protected PassengerPresenter createPresenter() {
        return new PassengerPresenter(getHostContext(), this);
    }

    @Override
    public void showOrderList(ArrayList<GetOrderResponse> orderList) {
        // The empty view is enabled before setList, so an empty orderList also shows the no-data
        // layout.
        orderListAdapter.setUseEmpty(true);
        orderListAdapter.setList(orderList);
        // refreshComplete ends the refresh indicator whether the refresh started from a pull or
        // from autoRefresh.
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showServiceList(ArrayList<ServiceList> serviceList) {
        useCarTypeAdapter.setList(serviceList);
    }

    @Override
    public void showEmptyOrderList() {
        orderListAdapter.setUseEmpty(true);
        // A new empty list is passed rather than null, so the adapter clears its rows and shows
        // the empty layout.
        orderListAdapter.setList(new ArrayList<GetOrderResponse>());
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showEndAddress(String address) {
        mRyTvEndAddress.setText(address);
    }

    @Override
    public void showStartAddress(String address) {
        mRyTvStartAddress.setText(address);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs after the parent's onStop and asks the same refresh frame to start a refresh
        // by itself. That frame's handler is the one that calls refreshOrders.
        mRyPtrFrame.autoRefresh();
    }
}
