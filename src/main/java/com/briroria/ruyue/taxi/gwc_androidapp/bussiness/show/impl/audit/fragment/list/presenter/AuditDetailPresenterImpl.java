/*
 * Presents the list of orders awaiting audit. It fetches pages of pending orders for the logged-in
 * user's platform and organizations and keeps them in one shared list that the view renders, and
 * it opens the audit or detail screen for a tapped row. Refresh resets paging to page one, and
 * load-more advances the page, which a failed load steps back again. Once the view is created, a
 * handler re-runs a poll every reminder interval that alerts the user by voice and vibration,
 * until onDestroy removes it. Socket pushes and refresh events ask the view to refresh itself.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.list.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AppInitializer;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.event.AuditRefreshEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract.AuditListViewCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.request.PendingOrderGdRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.audit.response.PendingOrderGdResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.AuditOrderLoseEfficacyDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.NewAuditOrderDispatchDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.audit.PendingOrderGdProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.DoAuditPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.AuditOrderDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditDetailPresenterImpl extends BasePresenter<AuditListViewCallback> implements AuditDetailPresenter {

    /**
     * Orders shown by the view, built up across pages; showOrders receives this same list, and
     * openDetail and openAudit index into it by adapter position.
     */
    private ArrayList<GetOrderResponse> orders = new ArrayList<>();
    /**
     * One-based page to fetch next; loadMore increments it before the request, and a failed
     * load-more decrements it again.
     */
    private int pageNumber = 1;
    /**
     * Used only to detect the last page: a response with fewer items than this ends load-more.
     */
    private int pageSize = 20;

    /**
     * Poll period in milliseconds; 60000 until onViewCreated replaces it with the stored minute
     * setting.
     */
    private long remindInterval = 60000L;
    /**
     * Makes the voice and vibration alert follow only the first non-empty page load, not later
     * refreshes or load-mores.
     */
    private boolean firstLoad = true;
    /**
     * Created on the thread that builds the presenter, so the poll is posted to that thread's
     * Looper.
     */
    private Handler handler = new Handler();

    /**
     * Polls pending orders once and then reschedules itself.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            PendingOrderGdRequest request = new PendingOrderGdRequest();
            // Platform and organization IDs are set only when a user is logged in; otherwise the
            // request is sent with neither.
            if (getConfigDetail().isLoggedIn()) {
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                    request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
                }
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfoIDS());
            }
            PendingOrderGdProtocol pendingOrderGdProtocol = new PendingOrderGdProtocol();
            pendingOrderGdProtocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<PendingOrderGdResponse>>() {
                @Override
                public void onSuccess(BaseJsonResponse<PendingOrderGdResponse> response) {
                    // An empty poll result empties the shared list so that the view and position
                    // lookups agree there are no orders.
                    if (response.getData() == null || NullPointUtils.isEmpty(response.getData().getData())) {
                        orders.clear();
                        getView().showEmpty();
                    } else {
                        // A non-empty result fills the list only when it is empty; rows already
                        // shown are left unchanged, so polling does not append to a paged list.
                        if (NullPointUtils.isEmpty(orders)) {
                            orders.addAll(response.getData().getData());
                            getView().showOrders(orders);
                            if (response.getData().getData().size() < pageSize) {
                                getView().showLoadMoreEnd();
                            }
                        }

                        // Every non-empty poll alerts again, so pending orders keep reminding the
                        // user each interval.
                        notifyNewAudit();
                    }
                }
            });

            // Rescheduling happens as soon as the request is sent, not after its response, so the
            // cadence holds even when a request fails or never answers.
            handler.postDelayed(this, remindInterval);
        }
    };

    public AuditDetailPresenterImpl(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    /**
     * Loads one order's full record by order number; OrderDetailCallback opens the detail screen
     * with it.
     */
    private void requestOrderDetail(String orderNo) {
        BaseOrderRequest request = new GetOrderNewRequest();
        request.setOrderNo(orderNo);
        GetOrderNewProtocol protocol = new GetOrderNewProtocol();
        protocol.sendRequest(request, new OrderDetailCallback());
    }

    /**
     * Fetches page pageNumber of pending orders and merges it into orders; refresh and loadMore
     * set the page first.
     */
    private void requestPendingOrders() {
        PendingOrderGdRequest request = new PendingOrderGdRequest();
        request.setPageNumber(pageNumber);
        if (getConfigDetail().isLoggedIn()) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
            request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfoIDS());
        }
        PendingOrderGdProtocol pendingOrderGdProtocol = new PendingOrderGdProtocol();
        pendingOrderGdProtocol.sendRequest(request, new ProtocolCallback<BaseJsonResponse<PendingOrderGdResponse>>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // On page one there is nothing to keep, so the empty state is shown. On a later
                // page the counter is stepped back so the next load-more retries the same page (a
                // failed load of page 3 leaves pageNumber at 2), and the existing rows are shown
                // again.
                if (pageNumber == 1) {
                    getView().showEmpty();
                } else {
                    pageNumber--;
                    getView().showOrders(orders);
                }
            }

            @Override
            public void onSuccess(BaseJsonResponse<PendingOrderGdResponse> response) {
                if (response.getData() == null || NullPointUtils.isEmpty(response.getData().getData())) {
                    // An empty later page just means the end was reached; the rows already loaded
                    // stay visible.
                    if (pageNumber == 1) {
                        getView().showEmpty();
                    } else {
                        getView().showLoadMoreEnd();
                    }

                } else {
                    // Page one replaces the list rather than appending to it, so new results are
                    // never stacked under stale ones.
                    if (pageNumber == 1) {
                        orders.clear();
                    }
                    orders.addAll(response.getData().getData());
                    getView().showOrders(orders);
                    // With pageSize 20, a page of 13 items marks the end, while exactly 20 leaves
                    // load-more enabled, and the next page may then come back empty.
                    if (response.getData().getData().size() < pageSize) {
                        getView().showLoadMoreEnd();
                    }

                    if (firstLoad) {
                        notifyNewAudit();
                        firstLoad = false;
                    }
                }
            }
        });
    }

    /**
     * Speaks a fixed prompt when the voice setting is on (it defaults to on), and vibrates for one
     * second if the vibrator service exists.
     */
    private void notifyNewAudit() {
        boolean isOpenTheVoice = (boolean) getSharedPrefs()
                .get(R.string.ry_sp_is_open_the_voice, true);
        if (isOpenTheVoice) {
            AppInitializer.getInstance(getAppContext()).speak("您有待审核的用车申请");
        }

        Vibrator vibrator = (Vibrator) getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(1000);
        }
    }

    @Override
    public void openDetail(int position) {
        // Ignores a tap past the end, for example after a poll emptied the list while the old rows
        // were still displayed.
        if (position >= orders.size()) {
            return;
        }
        requestOrderDetail(orders.get(position).getOrderNo());
    }

    @Override
    public void openAudit(int position) {
        // The audit screen opens only when ListUtils accepts the position for the current list.
        if (ListUtils.checkPositionRight(position, orders)) {
            getContext().startActivity(DoAuditPresenterImpl.createIntent(getContext(), orders.get(position).getOrderNo()));
        }
    }

    @Override
    public void refresh() {
        // Clearing before the request means openDetail and openAudit see no stale rows while the
        // new first page loads.
        pageNumber = 1;
        orders.clear();
        requestPendingOrders();
    }

    @Override
    public void loadMore() {
        // Advances before requesting; requestPendingOrders steps back if the load fails.
        pageNumber++;
        requestPendingOrders();
    }

    @Override
    public void onViewCreated(Bundle bundle, View v) {
        super.onViewCreated(bundle, v);

        // the stored interval is in minutes
        remindInterval = (int) getSharedPrefs().get(R.string.ry_sp_audit_remind_interval, 1) * 60 * 1000;
        // The first poll runs one full interval after the view is created rather than immediately;
        // a stored value of 5 gives 5 × 60 × 1000 = 300000 ms.
        handler.postDelayed(pollRunnable, remindInterval);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the runnable keeps re-posting itself and keeps polling after the presenter
        // is destroyed.
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Runs on the main thread. Both recognised commands parse the payload and ask the view to
     * refresh when it is non-empty; any other command is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePush(MessagePushEvent messagePushEvent) {
        Gson gson = new Gson();
        BaseSocketBean baseSocketBean = messagePushEvent.getSocketBean();
        switch (baseSocketBean.getCmd()) {
            // 代审核推送
            case "NewAuditOrderDispatch":
                NewAuditOrderDispatchDataBean newAuditOrderDispatchDataBean = gson.fromJson(baseSocketBean.getDataString(), NewAuditOrderDispatchDataBean.class);
                if (!NullPointUtils.isEmpty(newAuditOrderDispatchDataBean)) {
                    getView().autoRefresh();
                }
                break;

            // 审核失效
            case "AuditOrderLoseEfficacy":
                AuditOrderLoseEfficacyDataBean auditOrderLoseEfficacyDataBean = gson.fromJson(baseSocketBean.getDataString(), AuditOrderLoseEfficacyDataBean.class);
                if (!NullPointUtils.isEmpty(auditOrderLoseEfficacyDataBean)) {
                    getView().autoRefresh();
                }
                break;
        }
    }

    /**
     * Any AuditRefreshEvent makes the view refresh, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessage(AuditRefreshEvent getOrderResponse) {
        getView().autoRefresh();
    }

    /**
     * Opens the unaudited-order detail screen with the fetched record; a response with empty data
     * opens nothing.
     */
    class OrderDetailCallback extends ViewProtocolCallback<BaseJsonResponse<GetOrderNewResponse>> {
        @Override
        public void onSuccess(BaseJsonResponse<GetOrderNewResponse> response) {
            if (!NullPointUtils.isEmpty(response.getData())) {
                AuditDetailPresenterImpl.this.getContext()
                        .startActivity(AuditOrderDetailsPresenterImpl.createIntent(AuditDetailPresenterImpl.this.getContext(),
                        "KEY_TYPE_UNAUDITED", response.getData()));
            }
        }
    }
}
