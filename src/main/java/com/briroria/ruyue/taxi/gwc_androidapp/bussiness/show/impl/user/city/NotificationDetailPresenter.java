/*
 * Loads one notification by the int id passed in the start intent, shows it, opens its attachment
 * URLs through a chooser, and marks it read. getStartIntent stores the id under "ID" and
 * onViewCreated reads it back into orderNo, which both the load and the mark-read requests send.
 * The loaded response is kept in notification so attachment taps can index its files; it stays
 * null until the load succeeds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.NotificationDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event.NotificationReadEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.FeedbackView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.NotificationView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationReadRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.PNotificationRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.PNotificationResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.PNotificationReadProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 : 通知详情 Presenter
 */

public class NotificationDetailPresenter extends BasePresenter<NotificationView> implements FeedbackView{

    /**
     * -1 when the "ID" extra is missing, and 0 if no intent was found.
     */
    int orderNo;

    /**
     * Null until loadNotification succeeds; showFeedbackCount reads it.
     */
    PNotificationResponse notification;

    public NotificationDetailPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mRootView) {
        super.onViewCreated(savedInstanceState, mRootView);
        // getContext() must be an Activity here, or the cast throws ClassCastException.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNo = intent.getIntExtra("ID", -1);
        }
        // Must come after orderNo is read, since the request sends it.
        loadNotification();
    }

    /**
     * 获取通知详情
     */
    private void loadNotification() {
        PNotificationRequest request = new PNotificationRequest();
        request.setOrderNo(orderNo);
        // Only success is overridden; a failed load leaves notification null.
        new PNotificationProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<PNotificationResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<PNotificationResponse> data) {
                notification = data.getData();
                getView().showNotification(notification);
            }
        });
    }

    public static Intent getStartIntent(Context context, int id) {
        Intent intent = new Intent(context, NotificationDetailActivity.class);
        // The key must match the "ID" read in onViewCreated.
        intent.putExtra("ID", id);
        return intent;
    }


    /**
     * 打开文件
     *
     * @param context
     * @param page
     */
    public static void openAttachment(Context context, String page) {
        // Wraps an ACTION_VIEW intent for the URI in a chooser; any exception, such as no app to
        // start, becomes a toast instead of a crash.
        try {
            Intent _Intent = new Intent();
            _Intent.setAction(Intent.ACTION_VIEW);
            _Intent.setData(Uri.parse(page));
            context.startActivity(Intent.createChooser(_Intent, "请选择第三方应用"));
        } catch (Exception e) {
            ToastUtils.toast("未找到可用应用");
        }
    }

    @Override
    public void showFeedbackCount(int i) {
        // notification must already be loaded; checkPositionRight guards the index into the file
        // list before it is read.
        if(ListUtils.checkPositionRight(i, notification.getFiles())){
            PNotificationResponse.File file = notification.getFiles().get(i);
            openAttachment(getContext(),file.getFileURL());
        }
    }

    /**
     * 标记通知已读
     */
    @Override
    public void showFeedbackEmpty() {
        // Sends the same orderNo used for the load; on success the view is updated and a
        // NotificationReadEvent carrying orderNo is posted on the default EventBus.
        PNotificationReadRequest request = new PNotificationReadRequest();
        request.setOrderNo(orderNo);
        new PNotificationReadProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse data) {
                getView().showNotificationEmpty();
                EventBus.getDefault().post(new NotificationReadEvent(orderNo));
            }
        });
    }
}
