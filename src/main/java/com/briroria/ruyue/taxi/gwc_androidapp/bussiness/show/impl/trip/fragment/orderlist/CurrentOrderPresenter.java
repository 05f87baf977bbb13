/*
 * Keeps the list of current orders fetched from the server and acts on single rows of it by
 * position. refresh() clears the list, refills it from GetOrderCurrentNewProtocol and hands it to
 * the view. Every position-based method reads from that same list, so it sees only what the last
 * successful refresh stored. A cancel request goes out through CancelOrderCallback, which calls
 * refresh() again on success; a reminder request shows the server's remark; removeItem opens a
 * screen chosen by the order's status.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract.OrderHistoryView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingOverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.OrderDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.CancelOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.RemainderOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderCurrentResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.CancelOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderCurrentNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.RemainderOrderProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class CurrentOrderPresenter extends BaseMvpPresenter<OrderHistoryView> implements OrderListView {

    /**
     * Rows of the current-order list; positions passed in by the view index into it, and it is
     * rebuilt in full on each refresh.
     */
    private ArrayList<GetOrderResponse> orders;

    public CurrentOrderPresenter(@NonNull HostContext host, BaseWaitView container) {
        super(host, container);
        orders = new ArrayList<>();
    }

    @Override
    public void onViewCreated(Bundle state, View presentView) {
        super.onViewCreated(state, presentView);
    }

    @Override
    public void onTabSelected(int position) {
        // Positions that ListUtils.checkPositionRight rejects for this list end the call without
        // sending anything.
        if (!ListUtils.checkPositionRight(position, orders)) {
            return;
        }
        String orderNo = orders.get(position).getOrderNo();
        BaseOrderRequest request = new CancelOrderRequest();
        request.setOrderNo(orderNo);
        // CancelOrderCallback gets this presenter so it can call refresh() and reach the activity
        // once the cancel succeeds.
        new CancelOrderProtocol().sendRequest(request, new CancelOrderCallback(this));
    }

    /**
     * Opens the screen that fits the order's status; a pending order of service type "2"
     * shows the cancel prompt instead.
     *
     * @param position
     */
    @Override
    public void removeItem(int position) {
        GetOrderResponse orderResponse = orders.get(position);
        int orderStatus = orderResponse.getOrderStatus();
        int orderResult = orderResponse.getOrderResult();
        // Status picks the target. Status 0 with service type "2" shows the cancel prompt; any
        // other status 0, and statuses 1 to 3, open OrderDetailActivity with -1. Statuses 4 and 5
        // open DrivingPresenter, and status 6 opens DrivingOverPresenter only when the result is
        // 8. Any other status or result does nothing.
        if (orderStatus == 0) {
            if (orderResponse.getServiceTypeID().equals("2")) {
                getView().showOrderSummary(getActivity().getString(R.string.ry_dialog_tv_success_hint),
                        getActivity().getString(R.string.ry_dialog_tv_cancel_order_hint), null, position);
            } else {
                getActivity().startActivity(OrderDetailActivity.createIntent(getActivity(), orderResponse.getOrderNo(), -1));
            }
        } else if (orderStatus == 1) {
            getActivity().startActivity(OrderDetailActivity.createIntent(getActivity(), orderResponse.getOrderNo(), -1));
        } else if (orderStatus == 2 || orderStatus == 3) {
            getActivity().startActivity(OrderDetailActivity.createIntent(getActivity(), orderResponse.getOrderNo(), -1));
        } else if (orderStatus == 4 || orderStatus == 5) {
            // Unlike the other branches, this one hands over the whole order object, not only its
            // number.
            getActivity().startActivity(DrivingPresenter.createIntent(getActivity(), orderResponse));
        } else if (orderStatus == 6) {
            if (orderResult == 8) {
                getActivity().startActivity(DrivingOverPresenter.createIntent(getActivity(), orderResponse.getOrderNo()));
            }
        }
    }

    @Override
    public void refresh() {
        // Clearing before the request leaves the list empty while the request is pending, and it
        // stays empty if the request fails.
        orders.clear();
        new GetOrderCurrentNewProtocol().sendRequest(new ResponseCallback<BaseJsonResponse<ArrayList<GetOrderCurrentResponse>>>(){

            @Override
            public void onFailure(ErrorMsg error) {
                super.onFailure(error);
                // The base failure handling runs first, then the view switches to its empty state.
                // The list is already empty, so the position-checked calls do nothing until a
                // later refresh succeeds.
                getView().showEmpty();
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetOrderCurrentResponse>> response) {
                // The list is cleared again here, so it holds only this response's orders.
                orders.clear();
                orders.addAll(response.getData());
                // The view gets the presenter's own list object, the same one later position calls
                // index into.
                getView().showOrders(orders);
            }
        });
    }

    @Override
    public void loadMore() {
        // Only the empty state is hidden here; no further page is requested.
        getView().hideEmpty();
    }

    @Override
    public void scrollToPosition(int position) {
        if (!ListUtils.checkPositionRight(position, orders)) {
            return;
        }
        String orderNo = orders.get(position).getOrderNo();
        BaseOrderRequest request = new RemainderOrderRequest();
        request.setOrderNo(orderNo);
        // Only success is handled in this callback: the server's remark from the reminder reply is
        // shown as a toast.
        new RemainderOrderProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                ToastUtils.toast(response.getRemark());
            }
        });
    }
}
