/*
 * Loads audited orders page by page into one growing list. onRefresh clears the list and goes back
 * to page 1, and onLoadMore moves to the next page. Both send requestAuditedOrders, which reuses a
 * single request object, stamps the page number and (when logged in) the platform and organization
 * IDs, and appends the results before handing the whole list to the view. Filtering runs over
 * EventBus: onFilterClick posts the current request out, and a result event swaps it in and
 * triggers autoRefresh. Clicking an item fetches that order's details, which OrderDetailCallback
 * opens.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.presenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditFilterResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditFilterStartEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditOpenRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.IAuditListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.GetAuditedOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response.GetAuditedOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit.GetAuditedOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditListPresenter extends BasePresenter<AuditListView> implements IAuditListPresenter {
    /**
     * Holds every page received since the last refresh, in arrival order. onItemClick positions
     * index into it, and showOrders always receives this same list.
     */
    private ArrayList<GetOrderResponse> orderList;
    /**
     * Page numbers start at 1. Page 1 selects the empty-state branches in the response callbacks.
     */
    private int pageNumber;
    /**
     * Created on first need and kept across pages and refreshes, so filter values set on it
     * persist until a filter result event replaces it.
     */
    private GetAuditedOrderRequest request;

    /**
     * Starts at page 1 with an empty list; nothing loads until onRefresh or onLoadMore is called.
     */
    public AuditListPresenter(@NonNull HostContext hostContext, BaseWaitView view) {
        super(hostContext, view);
        orderList = new ArrayList<>();
        pageNumber = 1;
    }

    /**
     * Fetches one order's full details by order number; OrderDetailCallback receives the result
     * and opens the details screen.
     */
    private void requestOrderDetail(String orderNo) {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        new GetOrderNewProtocol().sendRequest(request, new OrderDetailCallback(this));
    }

    private void requestAuditedOrders() {
        if (NullPointUtils.isEmpty(request)) {
            request = new GetAuditedOrderRequest();
        }
        // The page number is rewritten on every send because the same request object is reused.
        request.setPageNumber(pageNumber);
        // The IDs are written only when logged in and the info is present; otherwise any values
        // already on the reused request stay as they were.
        if (this.getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(this.getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(this.getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(this.getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(this.getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        new GetAuditedOrderProtocol().sendRequest(request, new ResponseCallback<BaseJsonResponse<GetAuditedOrderResponse>>() {
            @Override
            public void onFailure(ErrorMsg msg) {
                super.onFailure(msg);
                // On error the first page shows the empty state; a later page is stepped back so
                // the next load asks for it again.
                if (pageNumber == 1) {
                    getView().showEmpty();
                } else {
                    pageNumber -= 1;
                    // The list is passed back unchanged, so the view still gets a showOrders call
                    // when a later page fails.
                    getView().showOrders(orderList);
                }
            }

            @Override
            public void onSuccess(BaseJsonResponse<GetAuditedOrderResponse> response) {
                // A page counts as received only when both the wrapper and its inner list are
                // non-empty. For example, page 2 with 20 entries grows the list from 20 to 40 and
                // paging stays open; page 3 with 5 entries makes it 45 and ends paging.
                if (response.getData() != null
                        && !NullPointUtils.isEmpty(response.getData(), response.getData().getData())) {
                    orderList.addAll(response.getData().getData());
                    getView().showOrders(orderList);
                    // A page shorter than 20 entries is the last one
                    if (response.getData().getData().size() < 20) {
                        getView().showLoadMoreEnd();
                    }
                } else if (pageNumber == 1) {
                    getView().showEmpty();
                } else {
                    getView().showLoadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position must be a valid index into orderList, so it has to come from the list last
        // shown.
        requestOrderDetail(orderList.get(position).getOrderNo());
    }

    @Override
    public void onRefresh() {
        // Only the list and the page are reset; the filter request is kept, so a refresh reloads
        // the same filtered results.
        orderList.clear();
        pageNumber = 1;
        requestAuditedOrders();
    }

    @Override
    public void onFilterClick() {
        // The open-menu event is posted before the start event that carries the request.
        EventBus.getDefault().post(new AuditOpenRightMenuEvent());
        // Creating the request here means the start event never carries a missing request, even
        // before the first load.
        if (NullPointUtils.isEmpty(request)) {
            request = new GetAuditedOrderRequest();
        }
        EventBus.getDefault().post(new AuditFilterStartEvent(request));
    }

    @Override
    public void onLoadMore() {
        // The page number moves on before the request and is stepped back if the request fails.
        pageNumber += 1;
        // From page 2 this asks for page 3; if the request fails, onFailure sets the page back to
        // 2.
        requestAuditedOrders();
    }

    /**
     * Delivered on the main thread. It swaps in the filter's request, whose values the next load
     * sends with a fresh page number and IDs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterResultMessage(AuditFilterResultEvent event) {
        request = event.getRequest();
        getView().autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(AuditRefreshEvent event) {
        getView().autoRefresh();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }
}
