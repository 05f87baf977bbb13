/*
 * Shows the list of orders still waiting to be dispatched, and reminds the user about them with
 * speech and vibration. The view calls onRefresh or onLoadMore3, and loadOrders then requests one
 * page, appends it to the shared orders list and hands that list back to the view. Separately,
 * onStart schedules refreshRunnable on the handler, and it re-posts itself every remindInterval
 * until onStop removes it. Both request paths write to the same orders list, and both show results
 * through the same view methods. remindInterval is replaced in onViewCreated, so each later post
 * uses the configured value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.DispatchRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract.DispatchListView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.ArtificialOrderCurrentRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.ArtificialOrderCurrentResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.NewArtificialOrderCurrentProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AppInitializer;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchOrderPresenter extends BasePresenter<DispatchListView> implements DispatchCarPresenter {

    /**
     * Holds every page loaded so far, and this same instance is passed to showOrders. It is
     * cleared on refresh, and also by a poll that returns nothing.
     */
    private ArrayList<GetOrderResponse> orders                   = new ArrayList<>();
    /**
     * One-based page index. onLoadMore3 increments it before the request, and a failed later page
     * decrements it back.
     */
    private int                         pageNumber               = 1;
    /**
     * Never sent in the request; it is only compared with the size of a returned page. For
     * example, 7 items is less than 20, so the view is told there are no more pages.
     */
    private int                         pageSize                 = 20;
    /**
     * Milliseconds between polls. It starts at 60,000 and onViewCreated recomputes it from a
     * preference in minutes.
     */
    private long                        remindInterval           = 60 * 1000;

    /**
     * Lets loadOrders play the reminder only for its first non-empty page; later pages and
     * refreshes stay silent.
     */
    private boolean                     firstLoad                = true;
    /**
     * Runs refreshRunnable on the looper of the thread that built this presenter.
     */
    private Handler handler                 = new Handler();

    // Polls for pending orders and reminds again after every interval
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            // Unlike loadOrders, this poll sets no page number. Platform and organization IDs are
            // added only when logged in and the matching info is present.
            ArtificialOrderCurrentRequest getData = new ArtificialOrderCurrentRequest();
            if (getConfigDetail().isLoggedIn()) {
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                    getData.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
                }
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                    getData.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
                }
            }
            new NewArtificialOrderCurrentProtocol().sendRequest(getData, new ProtocolCallback<BaseJsonResponse<ArtificialOrderCurrentResponse>>() {
                @Override
                public void onSuccess(BaseJsonResponse<ArtificialOrderCurrentResponse> response) {
                    // When no pending orders come back, the list is emptied and showError makes
                    // the view show its empty hint.
                    if (response.getData() == null || NullPointUtils.isEmpty(response.getData().getData())) {
                        orders.clear();
                        getView().showError();
                    } else {
                        // The result is copied in only when nothing is displayed yet, so a list
                        // the user has already paged through is neither replaced nor duplicated.
                        // The reminder still plays on every non-empty poll.
                        if (NullPointUtils.isEmpty(orders)) {
                            orders.addAll(response.getData().getData());
                            getView().showOrders(orders);
                            if (response.getData().getData().size() < pageSize) {
                                getView().showNoMore();
                            }
                        }
                        playReminder();
                    }
                }
            });
            // Rescheduled right after the asynchronous request is sent, whatever its outcome, so
            // polling continues until onStop removes the callback.
            handler.postDelayed(this, remindInterval);
        }
    };

    public DispatchOrderPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * Fetches one order by its number and passes the dispatch flag on to OrderDetailCallback: true
     * from showDispatchTip, false from onItemClick.
     */
    private void openOrderDetail(String orderNo, boolean dispatch) {
        BaseOrderRequest getData = new GetOrderNewRequest();
        getData.setOrderNo(orderNo);
        new GetOrderNewProtocol().sendRequest(getData, new OrderDetailCallback(this, dispatch));
    }

    /**
     * Requests the page in pageNumber, carrying the same optional platform and organization IDs as
     * the poll. Results are appended, so onRefresh must clear orders first for page 1 to replace
     * the old content.
     */
    private void loadOrders() {
        ArtificialOrderCurrentRequest getData = new ArtificialOrderCurrentRequest();
        getData.setPageNumber(pageNumber);
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                getData.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                getData.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
        }
        new NewArtificialOrderCurrentProtocol().sendRequest(getData, new ProtocolCallback<BaseJsonResponse<ArtificialOrderCurrentResponse>>() {
            @Override
            public void onFailure(ErrorMsg msg) {
                super.onFailure(msg);
                // A failed later page is rolled back, so the next load-more asks for the same page
                // again, and the list already held is shown again. A failed first page shows the
                // empty view instead.
                if (pageNumber > 1) {
                    pageNumber--;
                    getView().showOrders(orders);
                } else {
                    getView().showError();
                }
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArtificialOrderCurrentResponse> response) {
                if (response.getData() != null && !NullPointUtils.isEmpty(response.getData().getData())) {
                    // Appends rather than replaces. For example, after pages 1 and 2 of 20 items
                    // each, orders holds 40 items.
                    orders.addAll(response.getData().getData());
                    getView().showOrders(orders);
                    if (response.getData().getData().size() < pageSize) {
                        getView().showNoMore();
                    }
                    // 开始提醒
                    if (firstLoad) {
                        playReminder();
                        firstLoad = false;
                    }
                } else {
                    // An empty first page means there are no orders at all. An empty later page
                    // only ends paging, and pageNumber keeps its incremented value.
                    if (pageNumber == 1) {
                        getView().showError();
                    } else {
                        getView().showNoMore();
                    }
                }
            }
        });
    }

    private void playReminder() {
        // Speech depends on the voice preference, which defaults to on when unset, but the
        // one-second vibration is not gated by it.
        if ((Boolean) getSharedPrefs().get(R.string.ry_sp_is_open_the_voice, true)) {
            AppInitializer.getInstance(getAppContext()).speak("您有待调度的用车申请");
        }
        Vibrator vibrator = (Vibrator) getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first poll fires one full interval after start, not immediately; the initial data
        // comes from the view's refresh.
        handler.postDelayed(refreshRunnable, remindInterval);
    }

    @Override
    public void onItemClick(int i) {
        // Indices outside orders are ignored, so a tap on a stale position does nothing.
        if (ListUtils.checkPositionRight(i, orders)) {
            openOrderDetail(orders.get(i).getOrderNo(), false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void showDispatchTip(int i) {
        if (ListUtils.checkPositionRight(i, orders)) {
            openOrderDetail(orders.get(i).getOrderNo(), true);
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and drops old rows before loading, because loadOrders appends.
        pageNumber = 1;
        orders.clear();
        loadOrders();
    }

    @Override
    public void onLoadMore3() {
        // Moves to the next page before the request; onFailure undoes this if the load fails.
        pageNumber++;
        loadOrders();
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        // The preference holds minutes and defaults to 1. For example, 5 gives 5 × 60 × 1000 =
        // 300,000 ms. The stored value must be an Integer for the cast to succeed.
        remindInterval = (Integer) getSharedPrefs().get(R.string.ry_sp_dispatch_remind_interval, 1) * 60 * 1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(DispatchRefreshEvent event) {
        getView().showRefreshEnd();
    }
}
