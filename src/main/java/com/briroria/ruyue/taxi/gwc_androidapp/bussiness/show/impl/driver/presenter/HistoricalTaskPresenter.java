/*
 * Pages through the driver's history orders for a list screen and opens a details screen for a
 * tapped row. The view drives it through the ListStatusView calls: showEmpty resets to page 1 and
 * clears the rows, showLoading advances one page, and each then calls loadOrderHistory. That
 * method's callback appends the page to the shared orders list and hands the whole list back to
 * the view. Nothing is fetched until the view makes one of those calls. A row position from the
 * view indexes the same orders list, so the two match only while the view shows exactly that list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.HistoricalTaskActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.ListStatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOrderHistoryNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderHistoryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOrderHistoryNewProtocol;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 历史任务列表
 */
public class HistoricalTaskPresenter extends BasePresenter<OrderListView> implements ListStatusView {

    /**
     * 历史订单
     */
    private ArrayList<GetOrderResponse> orders;

    /**
     * 当前页数
     */
    private int pageNumber;

    public HistoricalTaskPresenter(@NonNull HostContext context, BaseWaitView mWaitView) {
        super(context, mWaitView);
        // 初始化数据
        this.orders = new ArrayList<>();
        // Pages are numbered from 1; showEmpty restores this value and showLoading adds one before
        // each fetch.
        this.pageNumber = 1;
    }

    private void loadOrderHistory(){
        GetOrderHistoryNewRequest request = new GetOrderHistoryNewRequest();
        // Certificate, platform and organization fields are filled only for a logged-in session
        // with driver data; otherwise the request carries just the page number and the result
        // filter.
        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getDriverResponse())){
            request.setCertNo(getConfigDetail().getDriverResponse().getCertNo());
            if (!NullPointUtils.isEmpty(getConfigDetail().getDriverResponse().getPlatformInfo())){
                request.setPlatformID(getConfigDetail().getDriverResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getDriverResponse().getOrganizationInfo())){
                request.setOrganizationID(getConfigDetail().getDriverResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        // The page sent is whatever showEmpty or showLoading left in pageNumber, so the callbacks
        // below read the same field to tell the first page from later ones.
        request.setPageNumber(pageNumber);
        request.setOrderResult(-2);
        new GetOrderHistoryNewProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetOrderHistoryResponse>>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // An error on a later page keeps the rows already listed and steps the page back,
                // so the next load-more asks for it again; on page 1 it shows the no-orders state.
                if (pageNumber > 1){
                    pageNumber --;
                    getView().showOrders(orders);
                    return;
                }
                getView().showNoOrders();
            }

            @Override
            public void onSuccess(BaseJsonResponse<GetOrderHistoryResponse> response) {
                // A missing body or an empty row list ends paging: on page 1 the view shows the
                // no-orders state, and on a later page it only marks loading as finished, keeping
                // the rows already shown.
                if (response.getData() == null || NullPointUtils.isEmpty(response.getData().getData())){
                    if (pageNumber == 1){
                        getView().showNoOrders();
                    } else {
                        getView().showOrdersLoaded();
                    }
                } else {
                    // Rows accumulate across pages and the full list is passed each time, e.g.
                    // pages of 20 and then 7 rows leave 27 rows in the view, and the short second
                    // page also marks loading as finished.
                    orders.addAll(response.getData().getData());
                    getView().showOrders(orders);
                    //本页数量小于20则说明已经加载完毕
                    if (response.getData().getData().size() < 20) {
                        getView().showOrdersLoaded();
                    }
                }
            }
        });
    }

    // ======================================================================================================
    // StaticAction ==========================================================================================
    // ======================================================================================================

    /**
     * 静态启动入口
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HistoricalTaskActivity.class);
        return intent;
    }

    // ======================================================================================================
    // ListStatusView ========================================================================================
    // ======================================================================================================

    /**
     * 打开任务详情
     * @param position 列表中的第几项
     */
    @Override
    public void showCount(int position) {
        // The position comes from the view's list, which is this orders list, so it must lie in
        // 0..size-1; ArrayList.get throws otherwise.
        GetOrderResponse orderResponse = orders.get(position);
        // Report orders open the task details screen; all others open OrderDetailsPresenter's
        // screen, with the same order object put in the intent.
        if (orderResponse.getIsReportOrder()){
            // 上报的任务
            getContext().startActivity(TaskDetailsPresenterImpl.newIntent(getContext(), orderResponse));
        } else {
            // 非上报的任务
            getContext().startActivity(OrderDetailsPresenter.createIntent(getContext(), orderResponse));
        }
    }

    /**
     * 从第一页重新加载历史任务
     */
    @Override
    public void showEmpty() {
        pageNumber = 1;
        // Clearing before the fetch stops a refresh from appending page 1 again onto the rows of
        // earlier pages.
        orders.clear();
        loadOrderHistory();
    }

    /**
     * 加载下一页历史任务
     */
    @Override
    public void showLoading() {
        // Incremented before the fetch so the request asks for the next page, e.g. once page 2 has
        // loaded, this call fetches page 3.
        pageNumber ++;
        loadOrderHistory();
    }


    // ======================================================================================================
    // BasePresenter ========================================================================================
    // ======================================================================================================

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
    }
}
