/*
 * Home screen for the driver's unfinished orders, built around a pull-to-refresh frame that wraps
 * a list. Resuming the screen and onOrderUpdated both ask the frame for a delayed auto refresh.
 * The frame's handler asks the presenter to refreshOrders, and the presenter answers with
 * showOrders or showLoadFailed, both of which end the refresh. Row taps, confirm-button taps and
 * the empty view's button are all forwarded to the presenter. showOrderCount writes into a header
 * that exists only after orders have been shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.DriverHomeView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.adapter.MainListAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.DriverHomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class DriverView extends BaseTitleView<DriverHomeView> implements OrderListView {

    @BindView(R.id.ry_rv_list)
    BaseRecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame)
    RyPtrFrameLayout mRyPtrFrame;
    /*------------------UI参数--------------*/
    private MainListAdapter adapter;
    /*------------------对象引用--------------*/
    private TextView unfinishedCountView;

    public DriverView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * Inflated against the list so it gets the right layout params, but not attached. The adapter
     * holds it and shows it only after setUseEmpty(true) has been called.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ry_driver_main_none_data, mRyRvList, false);
        emptyView.findViewById(R.id.ry_btn_to_finished_order).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openOrderList();
            }
        });
        return emptyView;
    }

    /**
     * Each call inflates a new header and points unfinishedCountView at its count text, so
     * showOrderCount writes to the most recently created header.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.ry_driver_main_head_view, mRyRvList, false);
        unfinishedCountView = headerView.findViewById(R.id.ry_tv_un_finished_count);
        return headerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mRyPtrFrame.autoRefreshDelayed();
    }

    @Override
    public void showOrderCount(String unfinishedCount) {
        // Stays null until the first non-empty result has created a header, so any count arriving
        // before that is dropped.
        if (NullPointUtils.isEmpty(unfinishedCountView)) {
            return;
        }
        unfinishedCountView.setText(unfinishedCount);
    }

    /**
     * Despite its name, this is where the refresh handler, the list, the adapter and the click
     * listeners are wired. The layout-bound fields must already be set when it runs.
     */
    @Override
    public void initTitleBar(View titleBarView) {
        //注册下拉刷新
        mRyPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().refreshOrders();
            }
        });
        //recyclerView
        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        adapter = new MainListAdapter(getContext(), new ArrayList<>());
        mRyRvList.setAdapter(adapter);
        adapter.setEmptyView(createEmptyView());
        // Keeps the empty view hidden while the first load is still running, so the no-orders
        // layout does not flash before any result arrives.
        adapter.setUseEmpty(false);
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                getPresenter().onOrderClick(position);
            }
        });
        //点击确定接单
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ry_btn_confirm) {
                    // In MainListAdapter, ry_btn_confirm is the one registered child click view,
                    // and this id check ignores clicks from any other child.
                    getPresenter().onPageSelected(position);
                }
            }
        });

    }

    @Override
    protected DriverHomePresenter createPresenter() {
        return new DriverHomePresenter(getHostContext(), this);
    }

    @Override
    public void onOrderUpdated() {
        //自动刷新列表
        mRyPtrFrame.autoRefreshDelayed();
    }

    @Override
    public void showOrders(ArrayList<GetOrderResponse> orders) {
        // An empty result drops the header and turns the empty view on. A non-empty result
        // replaces the header with a fresh one and leaves the empty-view switch unchanged, which
        // has no visible effect while rows exist.
        if (NullPointUtils.isEmpty(orders)) {
            adapter.removeAllHeaderView();
            adapter.setUseEmpty(true);
        } else {
            //添加头部
            adapter.setHeaderView(createHeaderView());
        }
        adapter.setList(orders);
        //关闭刷新
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showLoadFailed() {
        // A failed load is shown the same way as an empty result: the header is removed, the empty
        // view is turned on and the list is cleared.
        adapter.removeAllHeaderView();
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<>());
        //关闭刷新
        mRyPtrFrame.refreshComplete();
    }

}
