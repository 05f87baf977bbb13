/*
 * Shows system notifications for order events pushed to the driver. For a new order it first plays
 * a sound: a recorded prompt when dispatch type is 2, otherwise spoken text. It then always posts
 * a notification that opens the home screen. For an order that has lost effect, it notifies only
 * when the order's certificate number matches the logged-in driver's. Its notification opens the
 * message screen, with the home screen beneath it when no user is logged in.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.MessageActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.NewOrderReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderLoseEfficacyReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AppInitializer;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AudioPlayer;
import com.briroria.ruyue.taxi.gwc_androidapp.util.NotificationHelper;

public class OrderNotifier {
    public static void notifyNewOrder(Context context, NewOrderReceiveDataBean newOrderReceiveDataBean, boolean foreground) {
        if (!NullPointUtils.isEmpty(newOrderReceiveDataBean) && !NullPointUtils.isEmpty(newOrderReceiveDataBean.getOrderInfo())) {
            // Dispatch type 2 picks the assigned-order prompt. Sound plays only when both the bean
            // and its order info are non-empty, while the notification below is shown regardless.
            if (newOrderReceiveDataBean.getDispatchType() == 2) {
                AudioPlayer.INSTANCE.play("voice_assign_order", null);
            } else {
                AppInitializer.getInstance(context).speak("订单来了");
            }
        }
        Intent showHome = HomePresenter.createIntent(context);
        // Using uptime in milliseconds, cast to int, as the request code gives each notification
        // its own PendingIntent. With FLAG_UPDATE_CURRENT, a repeated code would overwrite the
        // extras of an earlier one instead.
        PendingIntent pi = PendingIntent.getActivity(context,
                (int) SystemClock.uptimeMillis(), showHome, PendingIntent.FLAG_UPDATE_CURRENT);
        String type = "您有新的订单";
        // The same dispatch type 2 also switches the notification text to the assigned-order
        // wording; a null bean keeps the generic text.
        if (!NullPointUtils.isEmpty(newOrderReceiveDataBean) && newOrderReceiveDataBean.getDispatchType() == 2) {
            type = "您有一张指派订单";
        }
        NotificationHelper mNotificationHelper = new NotificationHelper(context, 1);
        mNotificationHelper.showNotification(pi, R.drawable.ry_ic_launcher, "您有一条新通知", type, "查看订单", true, true, false);
    }

    public static void notifyOrderLoseEfficacy(Context context, OrderLoseEfficacyReceiveDataBean orderLoseEfficacyReceiveDataBean) {
        // The notice is dropped when the bean is empty or belongs to another driver's certificate
        // number.
        if (NullPointUtils.isEmpty(orderLoseEfficacyReceiveDataBean)
                || !orderLoseEfficacyReceiveDataBean.getCertNo().equals(AppFacade.getConfig().getUserSession().getDriverResponse().getCertNo())) {
            return;
        }
        Intent showHome = HomePresenter.createIntent(context);
        Intent showMsg = MessageActivity.createIntent(context);
        Intent[] intents = new Intent[]{showHome, showMsg};

        PendingIntent pi;
        // A logged-in user goes straight to the message screen. Otherwise getActivities starts
        // home and then the message screen, so back from messages returns to home.
        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
            pi = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), showMsg, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = PendingIntent.getActivities(context, (int) SystemClock.uptimeMillis(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The text is the order's service type name followed by a cancellation phrase.
        String type = orderLoseEfficacyReceiveDataBean.getServiceTypeName() + " 已被取消";
        NotificationHelper mNotificationHelper = new NotificationHelper(context, 1);
        mNotificationHelper.showNotification(pi, R.drawable.ry_ic_launcher, "您有一条新通知", type, "查看详情", true, true, false);
    }

}
