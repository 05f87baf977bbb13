/*
 * Loads the dispatch order history page by page and opens an order's details when a row is
 * clicked. Each page is appended to one shared orders list, and the whole list goes back to the
 * view. onRefresh must run first, because it resets the page to 1 and clears the list. onLoadMore
 * then asks for the next page, and the callbacks step paging back or end it depending on what came
 * back.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchHistoryView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderHistoryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.ArtificialOrderHistoryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.ArtificialOrderHistoryProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class DispatchHistoryPresenter extends BasePresenter<DispatchHistoryView> implements DispatchListPresenter {

    private ArrayList<GetOrderResponse> orders = new ArrayList<>();

    /**
     * This is the 1-based page being requested. After a later page fails, it is stepped back so
     * the same page is asked for again.
     */
    private int pageNumber = 1;

    /**
     * This value is never sent in the request. It is only compared with a page's size to find the
     * last page; for example, 7 rows is fewer than 20, so there are no more pages.
     */
    private int pageSize = 20;

    public DispatchHistoryPresenter(@NonNull HostContext host, BaseWaitView baseWaitView) {
        super(host, baseWaitView);
    }

    /**
     * The callback built from this presenter opens the order details page with type
     * TYPE_DISPATCHED whenever the response has data.
     */
    private void requestOrderDetail(String orderNo) {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        new GetOrderNewProtocol().sendRequest(request, new OrderDetailCallback(this));
    }

    private void requestOrderHistory() {
        ArtificialOrderHistoryRequest request = new ArtificialOrderHistoryRequest();
        request.setPageNumber(pageNumber);
        // The platform and organization ids are added only for a logged-in user who has them;
        // otherwise the request carries just the page number.
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        new ArtificialOrderHistoryProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<ArtificialOrderHistoryResponse>>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // For example, if page 3 fails, pageNumber drops to 2 and the rows already held
                // are shown again. If the first page fails, the error state is shown instead.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                    getView().showOrders(orders);
                } else {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArtificialOrderHistoryResponse> response) {
                if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getData())) {
                    orders.addAll(response.getData().getData());
                    getView().showOrders(orders);
                    // A page with fewer than pageSize rows is the last one. A full page of 20
                    // leaves paging open, even if nothing follows.
                    if (response.getData().getData().size() < pageSize) {
                        getView().showNoMore();
                    }
                } else if (pageNumber == 1) {
                    getView().showError();
                } else {
                    getView().showNoMore();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the list are ignored, so a click on a row that is no longer in the
        // list does nothing.
        if (ListUtils.checkPositionRight(position, orders)) {
            requestOrderDetail(orders.get(position).getOrderNo());
        }
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        orders.clear();
        requestOrderHistory();
    }

    @Override
    public void onLoadMore() {
        pageNumber += 1;
        requestOrderHistory();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
    }
}
