/*
 * Keeps a paged list of notifications for a list screen. refresh() goes back to page 1 and
 * loadMore() moves to the next page, and both go through loadNotifications(), which requests one
 * page and, on success, appends it to the notifications list before handing the whole list to the
 * view. A NotificationReadEvent only sets refreshPending, and the reload waits for the next
 * onResume, so the list is rebuilt when the screen becomes active again. Selecting a row opens the
 * detail screen for the notification at that index.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.NotificationDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event.NotificationReadEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.NotificationView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract.SwitchableView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationQueryRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.PNotificationQueryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationQueryProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListPresenter extends BaseMvpPresenter<NotificationView> implements SwitchableView {

    /**
     * Every page received since the last refresh, in arrival order. The view is only ever given
     * this whole list, so a row position maps straight to an index here in selectTab.
     */
    private ArrayList<NotificationData> notifications = new ArrayList<>();
    /**
     * One-based page to request next; loadMore raises it before a load and a failed load lowers it
     * again.
     */
    private int pageNumber = 1;
    /**
     * Set by the event handler and consumed by onResume, so several read events before one resume
     * cause a single refresh.
     */
    private boolean refreshPending = false;

    public NotificationListPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    /**
     * The page number is read when this method runs, so callers must set pageNumber before calling
     * it.
     */
    private void loadNotifications() {
        PNotificationQueryRequest pNotificationQueryRequest = new PNotificationQueryRequest();
        pNotificationQueryRequest.setPageNumber(pageNumber);

        PNotificationQueryProtocol pNotificationQueryProtocol = new PNotificationQueryProtocol();
        pNotificationQueryProtocol.sendRequest(pNotificationQueryRequest, new ProtocolCallback<BaseJsonResponse<PNotificationQueryResponse>>() {
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);

                // Undoes the increment made by loadMore so a retry asks for the same page. For
                // example, a failed request for page 3 leaves pageNumber at 2; page 1 is never
                // lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                getView().stopRefreshing();
            }

            @Override
            public void onSuccess(BaseJsonResponse<PNotificationQueryResponse> stringBaseJsonResponse) {
                // Appends rather than replaces, so after a refresh the list holds page 1 followed
                // by each later page in order.
                notifications.addAll(stringBaseJsonResponse.getData().getData());
                getView().showNotifications(notifications);

                // fewer than a full page means there is nothing more to load
                if (stringBaseJsonResponse.getData().getData().size() < 20){
                    getView().noMoreData();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (refreshPending) {
            refreshPending = false;
            refresh();
        }
    }

    @Override
    public void selectTab(int position) {
        // Positions that ListUtils.checkPositionRight rejects are ignored, so a tap outside the
        // current list opens nothing.
        if (ListUtils.checkPositionRight(position, notifications)) {
            getContext().startActivity(NotificationDetailPresenter.getStartIntent(getContext(), notifications.get(position).getId()));
        }
    }

    @Override
    public void refresh() {
        // The accumulated pages are dropped before the request is sent, so they are gone even if
        // this load fails.
        notifications.clear();
        pageNumber = 1;
        loadNotifications();
    }

    @Override
    public void loadMore() {
        pageNumber++;
        loadNotifications();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(NotificationReadEvent event) {
        refreshPending = true;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }
}
