/*
 * Checks RySocketClientService against the backend's push channel for one passenger. Each test
 * logs in and then takes the started socket service from AppTestSupport. push keeps retrying
 * backend().push until it returns true, which happens once the socket has logged in. Results are
 * read as notifications by id, EventBus events, the socket state and the session's logged-in flag.
 * tearDown destroys whatever service was started, so no socket outlives a test.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.notification;
import static com.briroria.ruyue.taxi.gwc_androidapp.AppTestSupport.target;

import android.app.Notification;
import android.content.Intent;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RySocketClientService;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.DrivingActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.MyTripsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.MessagePushEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.LogoutProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.socket.client.SocketManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The socket service of a logged-in passenger logs in to the push stand-in and turns pushes
 * into notifications; a session the server no longer knows logs the app out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static final String PASSENGER = "13800000001";

    /**
     * Set by loginAndStartService; stays null in a test that fails before the service starts.
     */
    private ServiceController<RySocketClientService> service;

    /** Records the posted push events. */
    public static class Pushes {
        final List<MessagePushEvent> events = new ArrayList<>();

        @Subscribe
        public void onPush(MessagePushEvent event) {
            events.add(event);
        }
    }

    /**
     * Runs after every test, failed ones included, so a running socket does not carry over into
     * the next test.
     */
    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Logs in through the login screen, which starts the socket service. */
    private void loginAndStartService() {
        AppTestSupport.login(PASSENGER);
        service = AppTestSupport.startedSocketService();
    }

    /** Pushes once the user's socket has logged in (the push is refused until then). */
    private static void push(String cmd, String data) {
        // The body is parsed again on each attempt; the loop stops at the first accepted push or
        // after 10000 ms, and assertTrue fails the test if no push was accepted.
        assertTrue(AppTestSupport.runUntil(() -> AppTestSupport.backend().push(PASSENGER, cmd,
                JsonParser.parseString(data).getAsJsonObject()), 10000));
    }

    @Test
    public void aTripStartPushShowsTheTripAndLogoutLeavesThePushServer() {
        Pushes pushes = new Pushes();
        // Registered before login so no push event is missed, and unregistered in finally so the
        // default bus keeps no subscriber left over from a failed test.
        EventBus.getDefault().register(pushes);
        try {
            loginAndStartService();
            push("OrderStatusChanged", "{\"OrderInfo\":{\"OrderNo\":\"YC2012160001\",\"OrderStatus\":4}}");

            Notification shown = notification(111);
            assertNotNull(shown);
            assertEquals("行程开始", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals(DrivingActivity.class.getName(), target(shown).getComponent().getClassName());
            // Only the last recorded event is checked, since other events may have come before it.
            assertEquals("OrderStatusChanged", pushes.events.get(pushes.events.size() - 1).getSocketBean().getCmd());
        } finally {
            EventBus.getDefault().unregister(pushes);
        }

        // the drawer's logout posts LogoutEvent: the service says Logout on the socket, which is then closed
        EventBus.getDefault().post(new LogoutEvent());
        // After the LogoutEvent the socket must close within 5000 ms, the session must read logged
        // out, and the backend must refuse any further push to the same user.
        assertTrue(AppTestSupport.runUntil(() -> !SocketManager.INSTANCE.isConnected(), 5000));
        assertFalse(AppFacade.getConfig().getUserSession().isLoggedIn());
        assertFalse(AppTestSupport.backend().push(PASSENGER, "OrderStatusChanged", new JsonObject()));
    }

    @Test
    public void aRejectedAuditOpensTheTripHistory() {
        loginAndStartService();
        push("OrderAuditInfo", "{\"OrderInfo\":{\"OrderNo\":\"YC2012160002\"},\"AuditStatus\":2,\"Remark\":\"无需用车\"}");

        Notification shown = notification(112);
        assertEquals("订单号：YC2012160002，审核不通过", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        Intent trips = target(shown);
        assertEquals(MyTripsActivity.class.getName(), trips.getComponent().getClassName());
        assertEquals("HISTORY_ORDER", trips.getStringExtra("KEY_ORDER_TYPE"));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsTheAppOut() {
        loginAndStartService();
        assertTrue(AppTestSupport.runUntil(SocketManager.INSTANCE::isConnected, 5000));
        // the session ends on the server while the app still holds it
        List<BaseJsonResponse> done = new ArrayList<>();
        // The logout request goes straight to the server instead of through the app's logout, so
        // the server drops the session while the app still stores it.
        new LogoutProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                done.add(response);
            }
        });
        // done receives the response only in onSuccess, so this wait ends once the server has
        // answered the logout.
        assertTrue(AppTestSupport.runUntil(() -> !done.isEmpty(), 5000));

        // the next socket login is answered ResultNo -1000
        service.startCommand(0, 2);
        // startCommand with flags 0 and start id 2 delivers a second start to the running service;
        // the session must then read logged out within 5000 ms.
        assertTrue(AppTestSupport.runUntil(() -> !AppFacade.getConfig().getUserSession().isLoggedIn(), 5000));
    }
}
