/*
 * Runs the driver home screen: it loads unfinished orders into an order list view, routes order
 * taps to the pick-up or traveling screen by order status, and checks the driver's work status on
 * every resume. A work status of 1 saves the bound plate number, posts DriverStatusEvent(true) and
 * shows a reminder dialog that leads to the traveling or return-car screen; any other status
 * clears the plate and posts false. It also handles logout by opening login, intercepts socket
 * pushes for new and expired orders, and needs two back presses within 2000 ms to exit. The orders
 * list is shared by loadOrders, refreshOrders and onOrderClick, so positions from the view refer
 * to it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.DriverHomeView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.OrderListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.HistoricalTaskPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.PickUpCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.ReturnCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.TravelingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnBackEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter.LoginPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.ConfigurationLoader;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.OrderNotifier;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.QueryDriverWorkStatusRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.QueryDriverWorkStatusResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.NewOrderReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderLoseEfficacyReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetUnfinishOrdersNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.QueryDriverWorkStatusProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverHomePresenter extends BasePresenter<OrderListView> implements DriverHomeView {

    /**
     * Zero makes the first back press always show the exit hint, since the current time minus 0
     * exceeds 2000.
     */
    private long lastBackPressTime = 0; //第一次点击按钮的时间
    /**
     * Only refreshOrders clears this list and loadOrders only appends to it, so loading without
     * clearing first repeats every order.
     */
    private ArrayList<GetOrderResponse> orders = new ArrayList<>();

    public DriverHomePresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * Phone and certificate number are filled in only when logged in; otherwise the request is
     * sent with neither set.
     */
    private void queryWorkStatus() {
        QueryDriverWorkStatusRequest request = new QueryDriverWorkStatusRequest();
        if (getConfigDetail().isLoggedIn()) {
            request.setPhone(getConfigDetail().getDriverResponse().getPhone());
            request.setCertNo(getConfigDetail().getDriverResponse().getCertNo());
        }
        new QueryDriverWorkStatusProtocol().sendRequest(request, new WorkStatusCallback());
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState,contentView);
        // Configuration is fetched each time this presenter's view is created.
        ConfigurationLoader.fetchConfiguration();
    }

    /**
     * Applies the work status result: status 1 keeps the plate, announces the working state and
     * prompts the driver to finish; every other value clears it.
     */
    class WorkStatusCallback extends ViewProtocolCallback<BaseJsonResponse<QueryDriverWorkStatusResponse>> {

        @Override
        public void onSuccess(BaseJsonResponse<QueryDriverWorkStatusResponse> response) {
            QueryDriverWorkStatusResponse workStatusResponse = response.getData();
            if (workStatusResponse.getDriverWorkStatus() == 1) {
                // The plate number is kept in shared preferences under ry_sp_work_car_plate_no for
                // as long as status stays 1; the else branch removes that key.
                AppFacade.getSharePreference()
                        .put(R.string.ry_sp_work_car_plate_no,
                                workStatusResponse.getBindedWorkTaxi().getPlateNo());
                EventBus.getDefault().post(new DriverStatusEvent(true));
                // The listener keeps this response so the button handler knows whether an order is
                // still in progress.
                AlertDialogHelper.create("任务未完成提醒", "您有未完成的任务，请先完成再执行新任务",
                        "关闭", "去完成", getContext(), new WorkStatusDialogListener(workStatusResponse))
                        .show();
            } else {
                AppFacade.getSharePreference().remove(R.string.ry_sp_work_car_plate_no);
                EventBus.getDefault().post(new DriverStatusEvent(false));
            }
        }

        /**
         * Chooses the next screen from the stored work status when a dialog button is pressed.
         */
        class WorkStatusDialogListener implements OnItemClickListener {

            final QueryDriverWorkStatusResponse workStatus;

            WorkStatusDialogListener(QueryDriverWorkStatusResponse workStatus) {
                this.workStatus = workStatus;
            }

            @Override
            public void onItemClick(Object o, int position) {
                // Only position -1 is ignored; which positions the close and finish buttons report
                // is decided by AlertDialogHelper.
                if (position != -1) {
                    //有订单信息，跳转到正在执行中页面，没有则跳转到收车页面
                    GetOrderResponse orderInfo = workStatus.getOrderInfo();
                    // With no order info, a bare order carrying only the bound plate number is
                    // passed to the return-car screen; otherwise the existing order opens the
                    // traveling screen.
                    if (NullPointUtils.isEmpty(orderInfo)) {
                        GetOrderResponse orderResponse = new GetOrderResponse();
                        orderResponse.setPlateNo(workStatus.getBindedWorkTaxi().getPlateNo());
                        DriverHomePresenter.this.getContext().startActivity(ReturnCarPresenter.createIntent(DriverHomePresenter.this.getContext(), orderResponse));
                    } else {
                        DriverHomePresenter.this.getContext().startActivity(TravelingPresenter.newIntent(DriverHomePresenter.this.getContext(), orderInfo));

                    }
                }
            }
        }
    }

    /**
     * Fetches unfinished orders; on failure only the failure view is shown and the list is left as
     * it was.
     */
    private void loadOrders() {
        new GetUnfinishOrdersNewProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse<ArrayList<GetOrderResponse>>>() {
            @Override
            public void onFailure(ErrorMsg msg) {
                super.onFailure(msg);
                // The base failure handling in ProtocolCallback runs first, then the view shows
                // its failure state.
                getView().showLoadFailed();
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetOrderResponse>> response) {
                // Null or empty data appends nothing, but the view is still refreshed, so after a
                // refresh it shows an empty list and count "0".
                if (!NullPointUtils.isEmpty(response.getData())) {
                    orders.addAll(response.getData());
                }
                getView().showOrders(orders);
                // The count is the size of the whole accumulated list, for example "3" after three
                // orders arrive into a cleared list.
                getView().showOrderCount(String.valueOf(orders.size()));
            }
        });
    }

    @Override
    public void openOrderList() {
        getContext().startActivity(HistoricalTaskPresenter.createIntent(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume means the unfinished-task dialog can appear again each time the
        // driver returns to this screen.
        queryWorkStatus();
    }

    @Override
    public void onOrderClick(int position) {
        // Out-of-range positions are ignored; valid ones index the same list the view was given.
        if (ListUtils.checkPositionRight(position, orders)) {
            GetOrderResponse order = orders.get(position);
            // Order status 1 opens the pick-up screen; every other status opens the traveling
            // screen.
            if (order.getOrderStatus() == 1) {
                getContext().startActivity(PickUpCarPresenter.createIntent(getContext(), order));
            } else {
                getContext().startActivity(TravelingPresenter.newIntent(getContext(), order));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void refreshOrders() {
        // Clearing before the reload keeps loadOrders from appending a second copy of the orders
        // already shown.
        orders.clear();
        loadOrders();
    }

    /**
     * On logout the login screen is opened and this screen is finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LogoutEvent event) {
        //被登出
        getContext().startActivity(LoginPresenter.newIntent(getContext()));
        finish();
    }

    /**
     * Priority 100 runs this before lower-priority subscribers, and POSTING mode runs it on the
     * poster's thread, which EventBus requires for cancelEventDelivery.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onMessagePush(MessagePushEvent event) {
        Gson gson = new Gson();
        BaseSocketBean socketBean = event.getSocketBean();
        switch (socketBean.getCmd()) {
            case "NewOrderDispatch":
                //拦截新订单推送，不再分发给其它订阅者
                EventBus.getDefault().cancelEventDelivery(event);
                NewOrderReceiveDataBean bean = gson.fromJson(socketBean.getDataString(), NewOrderReceiveDataBean.class);
                OrderNotifier.notifyNewOrder(getContext(), bean, true);
                getView().onOrderUpdated();
                break;
            case "OrderLoseEfficacy":
                // The data string is parsed into the bean type that matches the command before the
                // notifier is called.
                OrderLoseEfficacyReceiveDataBean dataBean = gson.fromJson(socketBean.getDataString(), OrderLoseEfficacyReceiveDataBean.class);
                OrderNotifier.notifyOrderLoseEfficacy(getContext(), dataBean);
                // In both handled cases the view is told after the notification, so it can reload
                // its orders.
                getView().onOrderUpdated();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnBackEvent event) {
        // A press more than 2000 ms after the last hint shows the hint again and restarts the
        // window; e.g. hint at 10000, press at 11500 finishes, press at 12500 hints again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.toast(getStringRes(R.string.ry_exit_hint));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            this.finish();
        }
    }
}
