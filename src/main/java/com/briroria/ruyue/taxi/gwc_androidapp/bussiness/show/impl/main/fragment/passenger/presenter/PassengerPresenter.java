/*
 * Drives the passenger tab. When the view is created, it takes the logged-in user's service types,
 * selects the first one, shows them and requests the current orders. A click on an address opens
 * the chooser tagged as get-on or get-off; the chosen address comes back on the event bus to
 * onAddressMessage. That method stores the position and, once both ends are set and a service type
 * is selected, asks the server for the booking right and opens the confirmation screen.
 * serviceList holds the selection flags, and orders holds the last order response, which
 * onOrderClick indexes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnBackEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract.IPassengerPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.passenger.contract.IPassengerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.MainPublicAffairsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.bean.AddressResultInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.OrderDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderCurrentResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.IsHasRightRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.ServiceList;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.IsHasRightProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderCurrentNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Passenger tab: the service types of the logged-in user, the chosen start and end addresses and
 * the user's current orders.
 */
public class PassengerPresenter extends BaseMvpPresenter<IPassengerView> implements IPassengerPresenter {

    /**
     * These tags go out with the chooser intent and are compared with event.getType(), so the
     * returned event tells which end was picked.
     */
    private static final String TYPE_GET_ON = "TYPE_GET_ON";
    private static final String TYPE_GET_OFF = "TYPE_GET_OFF";

    /**
     * Starts empty; onViewCreated replaces it with the user's list only when one is logged in and
     * the list is non-empty.
     */
    private ArrayList<ServiceList> serviceList = new ArrayList<>();
    /**
     * Cleared and refilled on each response; the view is given this same instance.
     */
    private final ArrayList<GetOrderResponse> orders = new ArrayList<>();
    /** The chosen start and end; with both set, the booking of the selected service type opens. */
    private PositionInfo startPosition;
    private PositionInfo endPosition;
    /** In milliseconds; two back presses within 2000 ms leave the home, as on the driver's. */
    private long lastBackPressTime = 0;

    public PassengerPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // When not logged in or the list is empty, nothing is selected, selectedServiceType
        // returns "", and a booking never opens.
        if (getConfigDetail().isLoggedIn()
                && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getServiceLists())) {
            serviceList = getConfigDetail().getUserResponse().getServiceLists();
        }
        // The first service type is selected until the user picks another.
        if (!serviceList.isEmpty()) {
            selectServiceType(0);
        }
        getView().showServiceList(serviceList);
        refreshOrders();
    }

    @Override
    public void onStartAddressClick() {
        // The chosen address returns as a ChooseAddressEvent, handled in onAddressMessage.
        getContext().startActivity(ChooseAddressPresenter.createIntent(getContext(), selectedServiceType(), TYPE_GET_ON));
    }

    @Override
    public void onEndAddressClick() {
        getContext().startActivity(ChooseAddressPresenter.createIntent(getContext(), selectedServiceType(), TYPE_GET_OFF));
    }

    @Override
    public void onServiceTypeSelected(int position) {
        // Positions outside the list are ignored.
        if (!ListUtils.checkPositionRight(position, serviceList)) {
            return;
        }
        selectServiceType(position);
        // Shown again so the selection marks update.
        getView().showServiceList(serviceList);
    }

    @Override
    public void refreshOrders() {
        new GetOrderCurrentNewProtocol().sendRequest(new ResponseCallback<BaseJsonResponse<ArrayList<GetOrderCurrentResponse>>>() {

            @Override
            public void onFailure(ErrorMsg error) {
                super.onFailure(error);
                // Cleared on failure so a click cannot open an order that is no longer shown.
                orders.clear();
                getView().showEmptyOrderList();
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetOrderCurrentResponse>> response) {
                orders.clear();
                if (!NullPointUtils.isEmpty(response.getData())) {
                    orders.addAll(response.getData());
                }
                if (orders.isEmpty()) {
                    getView().showEmptyOrderList();
                } else {
                    getView().showOrderList(orders);
                }
            }
        });
    }

    @Override
    public void onOrderClick(int position) {
        if (!ListUtils.checkPositionRight(position, orders)) {
            return;
        }
        // Opens the detail screen for the order number at that position.
        getContext().startActivity(OrderDetailActivity.createIntent(getContext(), orders.get(position).getOrderNo(), -1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressMessage(ChooseAddressEvent event) {
        if (NullPointUtils.isEmpty(event) || NullPointUtils.isEmpty(event.getPositionInfo())) {
            return;
        }
        // An event with any other type changes neither position, but the check below still runs.
        if (TYPE_GET_ON.equals(event.getType())) {
            startPosition = event.getPositionInfo();
            getView().showStartAddress(event.getPositionInfo().getAddressName());
        } else if (TYPE_GET_OFF.equals(event.getType())) {
            endPosition = event.getPositionInfo();
            getView().showEndAddress(event.getPositionInfo().getAddressName());
        }
        // Positions are never cleared, so once both ends are set, every later address change opens
        // a booking again. For example, when the end is chosen with type id 3 selected,
        // openBooking(3) runs.
        if (startPosition != null && endPosition != null && !selectedServiceType().isEmpty()) {
            openBooking(Integer.parseInt(selectedServiceType()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnBackEvent event) {
        // lastBackPressTime starts at 0, so the first press always shows the toast. A press at
        // 10000 ms shows the toast; one at 11500 ms is within 2000 ms and finishes; one at 12500
        // ms instead shows the toast again and starts a new window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.toast(getStringRes(R.string.ry_exit_hint));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Asks whether the user may book this service type; with the right, the confirmation screen
     * (MainPublicAffairsActivity, read by RouteMapPresenter) opens with the right and the route.
     * Without it the server's message is shown.
     */
    private void openBooking(final int serviceType) {
        IsHasRightRequest request = new IsHasRightRequest();
        request.setUserId(getConfigDetail().getUserResponse().getUserId());
        request.setOperationType(serviceType);
        new IsHasRightProtocol().sendRequest(request, new ResponseCallback<BaseJsonResponse<IsHasRightResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<IsHasRightResponse> response) {
                // With no data nothing opens and nothing is shown here.
                if (NullPointUtils.isEmpty(response.getData())) {
                    return;
                }
                // The chosen type is stamped on the response before it is passed on.
                response.getData().setCarType(serviceType);
                AddressResultInfo route = new AddressResultInfo();
                // The positions are read when the response arrives, so an address changed in the
                // meantime is the one sent.
                route.setStartAddress(startPosition);
                route.setEndAddress(endPosition);
                Intent intent = new Intent(getContext(), MainPublicAffairsActivity.class);
                // These keys must match the ones the receiving screen reads.
                intent.putExtra("KEY_IS_HAS_RIGHT_RESPONSE", response.getData());
                intent.putExtra("KEY_ADDRESS_RESULT_INFO", route);
                getContext().startActivity(intent);
            }
        });
    }

    private void selectServiceType(int position) {
        // Exactly one entry ends up selected when position is in range; both callers pass only
        // in-range positions.
        for (int i = 0; i < serviceList.size(); i++) {
            serviceList.get(i).setSelect(i == position);
        }
    }

    /**
     * @return the type id of the selected service as text, or "" when none is selected
     */
    private String selectedServiceType() {
        // The first selected entry wins.
        for (ServiceList service : serviceList) {
            if (service.isSelect()) {
                return String.valueOf(service.getTypeID());
            }
        }
        return "";
    }
}
