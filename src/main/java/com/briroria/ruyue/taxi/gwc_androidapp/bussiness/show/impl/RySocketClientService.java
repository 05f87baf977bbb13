/*
 * Background service that owns the socket session and turns pushed server commands into system
 * notifications. onCreate registers with EventBus, initialises SocketManager and attaches the
 * message handler; onDestroy disconnects, then detaches the handler and the EventBus subscription.
 * Each start command either connects or, if a connection already exists, sends a login message
 * with the logged-in user's id. Every message except ExtendSession and Logout is rebroadcast as a
 * MessagePushEvent. Its data is then parsed with Gson by command name into a notification that
 * opens the home screen, usually with a detail screen stacked on top. A LogoutEvent sends a logout
 * message before clearing the session, and an at-work DriverStatusEvent reconnects when needed.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.socket.client.SocketManager;
import com.briroria.ruyue.taxi.gwc_androidapp.socket.client.SocketMessageHandler;
import com.briroria.ruyue.taxi.gwc_androidapp.util.AppInitializer;
import com.briroria.ruyue.taxi.gwc_androidapp.util.NotificationHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingOverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.DrivingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CancelledOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.OrderDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.driver.DriverStatusEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.AuditOrderLoseEfficacyDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.NewAuditOrderDispatchDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderAuditInfoReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderCanceledReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.OrderStatusChangedReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send.LoginSendBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.send.LogoutSendBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class RySocketClientService extends Service {

    /**
     * One handler instance is kept in a field so the object registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    private final SocketMessageHandler messageListener = new SocketMessageHandler() {
        @Override
        public void handleMessage(BaseSocketBean socketBean) {
            String cmd = socketBean.getCmd();
            // ExtendSession messages are consumed with no EventBus event and no notification.
            if (cmd.equals("ExtendSession")) {
                return;
            }
            // A server Logout only closes the socket. It posts no event and leaves the local user
            // session intact, unlike the LogoutEvent handler further down.
            if (cmd.equals("Logout")) {
                SocketManager.INSTANCE.disconnect();
                return;
            }

            // This is posted before any parsing, so subscribers receive every remaining command.
            // That includes commands with no case below and payloads that later fail the null
            // checks.
            EventBus.getDefault().post(new MessagePushEvent(socketBean));

            String dataString = socketBean.getDataString();
            // A new Gson is built for each message. If the data string is malformed, fromJson
            // throws, and nothing here catches it.
            Gson gson = new Gson();

            // A command that matches no case ends here with no notification, after the EventBus
            // post above.
            switch (cmd) {
                case "OrderStatusChanged": {
                    OrderStatusChangedReceiveDataBean orderStatusChangedReceiveDataBean;
                    orderStatusChangedReceiveDataBean = gson.fromJson(dataString, OrderStatusChangedReceiveDataBean.class);

                    if (!NullPointUtils.isEmpty(orderStatusChangedReceiveDataBean)) {
                        GetOrderResponse orderInfo = orderStatusChangedReceiveDataBean.getOrderInfo();
                        // A payload without order info exits the whole handler through return
                        // rather than just this case, so no notification is shown.
                        if (NullPointUtils.isEmpty(orderInfo)) {
                            return;
                        }

                        // Two-entry back stack: home at index 0 and the order screen at index 1,
                        // so leaving the order screen lands on home.
                        Intent[] intents = new Intent[2];
                        Intent homeIntent = HomePresenter.createIntent(getApplicationContext());

                        String message = "";
                        intents[0] = homeIntent;

                        // Statuses 1, 2 and 3 open the order detail with -1 as its last argument.
                        // Status 4 opens the driving screen with the full order. Status 6 opens
                        // the trip-over screen only when the order result is 8.
                        switch (orderInfo.getOrderStatus()) {
                            case 1:
                                message = "司机已接到您的订单";
                                intents[1] = OrderDetailActivity.createIntent(getApplicationContext(), orderInfo.getOrderNo(), -1);
                                break;
                            case 2:
                                message = "司机正在火速赶来，请稍等片刻";
                                intents[1] = OrderDetailActivity.createIntent(getApplicationContext(), orderInfo.getOrderNo(), -1);
                                break;
                            case 3:
                                message = "司机已到达约定上车地点";
                                intents[1] = OrderDetailActivity.createIntent(getApplicationContext(), orderInfo.getOrderNo(), -1);
                                break;
                            case 4:
                                message = "行程开始";
                                intents[1] = DrivingPresenter.createIntent(getApplicationContext(), orderInfo);
                                break;
                            case 6:
                                if (orderInfo.getOrderResult() == 8) {
                                    message = "行程结束";
                                    intents[1] = DrivingOverPresenter.createIntent(getApplicationContext(), orderInfo.getOrderNo());
                                } else {
                                    message = "您有订单状态变更";
                                }
                                break;
                            default:
                                message = "您有订单状态变更";
                                break;
                        }

                        // Only cases that chose a target screen get a notification. For example,
                        // status 5, or status 6 with result 7, leaves intents[1] null and returns
                        // here with nothing shown.
                        if (NullPointUtils.isEmpty(intents[1])) {
                            return;
                        }

                        // The request code is the uptime in milliseconds cast to int, so
                        // successive notices normally get distinct PendingIntents.
                        // FLAG_UPDATE_CURRENT therefore does not overwrite the extras of an
                        // earlier one.
                        PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(),
                                (int) SystemClock.uptimeMillis(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        // Id 111 is shared with the cancellation case, while 112 and 113 below
                        // separate audit results and new audit orders.
                        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), 111);
                        notificationHelper.showNotification(pendingIntent, R.drawable.ry_ic_launcher, "您有一条新通知", message, "查看订单", true, true, false);
                    }
                    break;
                }

                case "OrderCancled": {
                    OrderCanceledReceiveDataBean orderCanceledReceiveDataBean;
                    orderCanceledReceiveDataBean = gson.fromJson(dataString, OrderCanceledReceiveDataBean.class);

                    // Both the bean and its order info must be present. The order is wrapped in a
                    // fresh GetOrderNewResponse because CancelledOrderPresenter.createIntent takes
                    // that type.
                    if (!NullPointUtils.isEmpty(orderCanceledReceiveDataBean)
                            && !NullPointUtils.isEmpty(orderCanceledReceiveDataBean.getOrderInfo())) {
                        Intent[] intents = new Intent[2];
                        Intent homeIntent = HomePresenter.createIntent(getApplicationContext());
                        intents[0] = homeIntent;

                        String message = "您有订单已被取消";
                        GetOrderNewResponse getOrderResponse = new GetOrderNewResponse();
                        getOrderResponse.setOrderInfo(orderCanceledReceiveDataBean.getOrderInfo());
                        intents[1] = CancelledOrderPresenter.createIntent(getApplicationContext(), getOrderResponse);

                        PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(),
                                (int) SystemClock.uptimeMillis(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), 111);
                        notificationHelper.showNotification(pendingIntent, R.drawable.ry_ic_launcher, "您有一条新通知", message, "查看订单", true, true,
                                false);
                    }
                    break;
                }

                case "OrderAuditInfo": {
                    OrderAuditInfoReceiveDataBean orderAuditInfoReceiveDataBean;
                    orderAuditInfoReceiveDataBean = gson.fromJson(dataString, OrderAuditInfoReceiveDataBean.class);

                    // Unlike status changes, every audit status here produces a notification,
                    // including unknown codes, which get the generic text.
                    if (!NullPointUtils.isEmpty(orderAuditInfoReceiveDataBean)
                            && !NullPointUtils.isEmpty(orderAuditInfoReceiveDataBean.getOrderInfo())) {
                        Intent[] intents = new Intent[2];
                        Intent homeIntent = HomePresenter.createIntent(getApplicationContext());
                        // The trips screen defaults to CURRENT_ORDER and switches to HISTORY_ORDER
                        // only for statuses 2 and 3. For example, status 1 or 7 keeps
                        // CURRENT_ORDER, and status 7 gets the generic message.
                        Intent myTripIntent = MyTripsActivity.newIntent(getApplicationContext(), "CURRENT_ORDER");

                        int auditStatus = orderAuditInfoReceiveDataBean.getAuditStatus();
                        String message = "";

                        switch (auditStatus) {
                            case 1:
                                message = "订单号：" + orderAuditInfoReceiveDataBean.getOrderInfo().getOrderNo() + "，审核通过";
                                break;
                            case 2:
                                message = "订单号：" + orderAuditInfoReceiveDataBean.getOrderInfo().getOrderNo() + "，审核不通过";
                                myTripIntent = MyTripsActivity.newIntent(getApplicationContext(), "HISTORY_ORDER");
                                break;
                            case 3:
                                message = "订单号：" + orderAuditInfoReceiveDataBean.getOrderInfo().getOrderNo() + "，审核超时";
                                myTripIntent = MyTripsActivity.newIntent(getApplicationContext(), "HISTORY_ORDER");
                                break;
                            default:
                                message = "您的订单已有审核结果";
                        }

                        intents[0] = homeIntent;
                        intents[1] = myTripIntent;

                        PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(),
                                (int) SystemClock.uptimeMillis(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), 112);
                        notificationHelper.showNotification(pendingIntent, R.drawable.ry_ic_launcher, "您有一条新通知", message, "查看订单", true, true,
                                false);
                    }
                    break;
                }

                case "NewAuditOrderDispatch": {
                    NewAuditOrderDispatchDataBean newAuditOrderDispatchDataBean;
                    newAuditOrderDispatchDataBean = gson.fromJson(dataString, NewAuditOrderDispatchDataBean.class);

                    // New audit orders open only the home screen through a single-intent
                    // PendingIntent, and they may also speak an announcement.
                    if (!NullPointUtils.isEmpty(newAuditOrderDispatchDataBean)) {
                        Intent homeIntent = HomePresenter.createIntent(getApplicationContext());

                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                (int) SystemClock.uptimeMillis(), homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), 113);
                        notificationHelper.showNotification(pendingIntent, R.drawable.ry_ic_launcher, "您有一条新通知", "您有新的未审核订单", "查看详情", true, true,
                                false);

                        // Voice defaults to on when the preference was never stored; the cast
                        // requires a Boolean to be stored under that key.
                        boolean isOpenVoice = (boolean) AppFacade.getSharePreference().get(R.string.ry_sp_is_open_the_voice, true);
                        if (isOpenVoice) {
                            AppInitializer.getInstance(AppFacade.getContext()).speak("您有待审核的用车申请");
                        }
                    }
                    break;
                }

                case "AuditOrderLoseEfficacy": {
                    AuditOrderLoseEfficacyDataBean auditOrderLoseEfficacyDataBean;
                    auditOrderLoseEfficacyDataBean = gson.fromJson(dataString, AuditOrderLoseEfficacyDataBean.class);

                    if (!NullPointUtils.isEmpty(auditOrderLoseEfficacyDataBean)) {
                        String orderNo = auditOrderLoseEfficacyDataBean.getOrderNo();
                        Intent homeIntent = HomePresenter.createIntent(getApplicationContext());

                        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                                (int) SystemClock.uptimeMillis(), homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        String message;
                        // Codes 3, 4 and 5 report a cancellation by the passenger, the driver and
                        // the operator, and code 6 reports an audit timeout. Any other code gets
                        // the generic invalid-order text.
                        switch (auditOrderLoseEfficacyDataBean.getLoseEfficacy()) {
                            case 3:
                                message = "订单号：" + orderNo + "，乘客已取消用车申请";
                                break;
                            case 4:
                                message = "订单号：" + orderNo + "，司机已取消用车申请";
                                break;
                            case 5:
                                message = "订单号：" + orderNo + "，话务员已取消用车申请";
                                break;
                            case 6:
                                message = "订单号：" + orderNo + "，订单审核超时";
                                break;
                            default:
                                message = "您有订单失效";
                        }

                        // Notification id is taken from the order number so each order keeps its own notification
                        int notificationId = notificationIdForOrder(orderNo);
                        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), notificationId);
                        notificationHelper.showNotification(pendingIntent, R.drawable.ry_ic_launcher, "您有一条新通知", message, "查看详情", true, true, false);

                    }
                    break;
                }
            }
        }
    };

    /**
     * Uses the characters after the first six as the id, e.g. "ABC1230042" yields "0042", which is
     * 42. A null order number, one of six characters or fewer, or a tail that is non-numeric or
     * beyond int range, e.g. "ABCDEF99999999999", all fall back to 114, so those orders share one
     * id.
     */
    private static int notificationIdForOrder(String orderNo) {
        if (orderNo != null && orderNo.length() > 6) {
            try {
                return Integer.parseInt(orderNo.substring(6));
            } catch (NumberFormatException e) {
                return 114;
            }
        }
        return 114;
    }

    /**
     * Does nothing unless a user is logged in; otherwise it sends that user's id in a
     * LoginSendBean. In this class it is called only from onStartCommand, when the socket is
     * already connected.
     */
    private void sendLoginMessage() {
        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
            UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
            LoginSendBean loginSendBean = new LoginSendBean(userResponse.getUserId());
            SocketManager.INSTANCE.sendMessage(loginSendBean);
        }
    }

    /**
     * Reads the user id from the session, so it has to run while the user is still logged in,
     * before logout() in the LogoutEvent handler.
     */
    private void sendLogoutMessage() {
        if (AppFacade.getConfig().getUserSession().isLoggedIn()) {
            UserResponse userResponse = AppFacade.getConfig().getUserSession().getUserResponse();
            LogoutSendBean logoutSendBean = new LogoutSendBean(userResponse.getUserId());
            SocketManager.INSTANCE.sendMessage(logoutSendBean);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven by start commands and
        // EventBus events.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration activates both @Subscribe methods below, and onDestroy removes it.
        EventBus.getDefault().register(this);
        // Only initialisation and handler registration happen here. The connection itself is
        // opened from onStartCommand or from a DriverStatusEvent.
        SocketManager.INSTANCE.init();
        SocketManager.INSTANCE.registerCommonCallBack(messageListener);
    }

    @Override
    public void onDestroy() {
        // The socket is closed while the handler is still attached; the handler and the EventBus
        // subscription are removed afterwards.
        SocketManager.INSTANCE.disconnect();
        SocketManager.INSTANCE.unRegisterCommonCallBack(messageListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LogoutEvent event) {
        sendLogoutMessage();
        AppFacade.getConfig().getUserSession().logout();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command runs this check. When disconnected it only calls connect and sends
        // no login message in this method.
        if (SocketManager.INSTANCE.isConnected()) {
            sendLoginMessage();
        } else {
            SocketManager.INSTANCE.connect();
        }
        // The restart behaviour is the base Service default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(DriverStatusEvent event) {
        // Only the at-work state acts, reconnecting if the socket is down; going off work does not
        // disconnect it.
        if (event.getIsAtWork()) {
            if (!SocketManager.INSTANCE.isConnected()) {
                SocketManager.INSTANCE.connect();
            }
        }
    }

}
