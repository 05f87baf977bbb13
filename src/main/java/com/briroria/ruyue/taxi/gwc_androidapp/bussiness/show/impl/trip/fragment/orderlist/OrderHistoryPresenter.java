/*
 * Pages through the order history and opens the details of a tapped row. showTabs starts over at
 * page 1 and hideTabs asks for the next page. Both send the one shared GetOrderHistoryRequest and
 * append the results to orders, and the view receives the whole list each time. selectTab fetches
 * the full order, which NewOrderCallback routes to a screen. Filtering runs through EventBus: a
 * filter click posts this request in a FilterStartEvent for HistoryFilterPresenter, and the
 * FilterResultEvent it sends back becomes the query for later page loads.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.FilterResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.FilterStartEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.OnFilterClickEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.PagingOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.TripTabView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderHistoryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderHistoryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderHistoryProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHistoryPresenter extends BaseMvpPresenter<PagingOrderView> implements TripTabView {
    private ArrayList<GetOrderResponse> orders;
    /**
     * Query for every page request. The platform and organization IDs are set when the view is
     * created, and a filter result replaces the whole object.
     */
    private GetOrderHistoryRequest request;
    /**
     * The last page requested, starting at 1. A failed request rolls it back so that a retry asks
     * for the same page.
     */
    private int pageNumber;


    public OrderHistoryPresenter(@NonNull HostContext host, BaseWaitView container) {
        super(host, container);
        request = new GetOrderHistoryRequest();
        orders = new ArrayList<>();
        pageNumber = 1;
    }

    @Override
    public void onViewCreated(Bundle state, View presentView) {
        super.onViewCreated(state, presentView);
        // The IDs are set only for a logged-in user, and each only when its info is present.
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
    }

    /**
     * The local request shadows the field, so the history query is left untouched.
     */
    private void loadOrderDetail(String orderNo) {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        new GetOrderNewProtocol().sendRequest(request, new NewOrderCallback(this));
    }

    @Override
    public void selectTab(int position) {
        if (!ListUtils.checkPositionRight(position, orders)) {
            return;
        }
        loadOrderDetail(orders.get(position).getOrderNo());
    }

    @Override
    public void showTabs() {
        // Clearing first keeps page 1 from being appended to old rows.
        orders.clear();
        pageNumber = 1;
        requestPage();
    }

    @Override
    public void hideTabs() {
        // The page number is advanced before the request and is stepped back if the request
        // fails.
        pageNumber++;
        requestPage();
    }

    private void requestPage() {
        // The page number is written before each send, so a request swapped in by a filter still
        // gets the current page.
        request.setPageNumber(pageNumber);
        new GetOrderHistoryProtocol().sendRequest(request, new ResponseCallback<BaseJsonResponse<GetOrderHistoryResponse>>() {
            @Override
            public void onFailure(ErrorMsg error) {
                super.onFailure(error);
                // The rollback never goes below 1, e.g. a failed page 3 sets pageNumber back to 2,
                // while a failed page 1 stays at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                getView().showNoMore();
            }

            @Override
            public void onSuccess(BaseJsonResponse<GetOrderHistoryResponse> response) {
                if (response.getData() != null
                        && !NullPointUtils.isEmpty(response.getData(), response.getData().getData())) {
                    orders.addAll(response.getData().getData());
                    // The view gets the whole accumulated list, not only the new page.
                    getView().appendOrders(orders);
                    // A page shorter than 20 items is the last one
                    if (response.getData().getData().size() < 20) {
                        getView().hideNoMore();
                    }
                } else {
                    // An empty reply calls showNoMore on page 1 and hideNoMore on later pages, and
                    // pageNumber keeps its advanced value.
                    if (pageNumber == 1) {
                        getView().showNoMore();
                    } else {
                        getView().hideNoMore();
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterClickEventMessage(OnFilterClickEvent event) {
        // Hands the current query to the filter panel so it can show the active type and times.
        EventBus.getDefault().post(new FilterStartEvent(request));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterResultMessage(FilterResultEvent event) {
        // The new query replaces the old one, but no page is requested here; the next showTabs or
        // hideTabs uses it.
        request = event.getRequest();
        getView().showError();
    }

}
