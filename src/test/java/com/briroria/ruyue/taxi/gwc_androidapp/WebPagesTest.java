package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeOpt;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.web.WebViewPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web.RyBridgeWebView;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * J34: web pages. RyWebViewActivity shows the protocol pages the backend stand-in serves; the H5
 * portal's bridge handlers act when the page calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final List<LogoutEvent> logouts = new ArrayList<>();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logouts.add(event);
    }

    private static RyWebViewActivity open(String url) {
        return Robolectric.buildActivity(RyWebViewActivity.class,
                RyWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
    }

    private static RyBridgeWebView webViewOf(RyWebViewActivity page) {
        return page.findViewById(R.id.ry_web_view);
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theMenusUsageProtocolLinkShowsTheStandInsPage() throws Exception {
        String expected = AppTestSupport.backend().getBaseUrl() + "/webtest/PUsageProtocol.html";
        RyWebViewActivity page = open(ProtocolUrls.usageProtocolUrl);

        assertEquals(expected, shadowOf(webViewOf(page)).getLastLoadedUrl());
        assertTrue(AppTestSupport.visibleTexts(page).contains(page.getString(R.string.ry_main_menu_user_protocol)));
        assertTrue(fetch(expected).contains("用户使用协议"));
    }

    @Test
    public void theOtherProtocolPagesAreServedWhereTheLinksPoint() throws Exception {
        AppTestSupport.backend();
        for (String url : new String[]{ProtocolUrls.privacyProtocolUrl, ProtocolUrls.agreementUrl,
                ProtocolUrls.helpUrl, ProtocolUrls.aboutUsUrl}) {
            assertEquals(url, shadowOf(webViewOf(open(url))).getLastLoadedUrl());
            assertTrue(url, fetch(url).startsWith("<!DOCTYPE html>"));
        }
    }

    /** Hosts the H5 portal view on a web page, with a logged-in user, as its page would. */
    private RyWebViewActivity openPortal() {
        AppTestSupport.backend();
        UserResponse user = new UserResponse();
        user.setUserId("13800000001");
        user.setSessionKey("key");
        AppFacade.getConfig().getUserSession().login(user, null);
        RyWebViewActivity page = open(ProtocolUrls.helpUrl);
        page.getViewManager().attachView(new WebViewPresenter(page));
        page.getViewManager().onViewCreated(null, page.findViewById(android.R.id.content));
        return page;
    }

    /** The object the page reaches as window.RyBridge. */
    private static BridgeOpt bridgeOf(RyWebViewActivity page) {
        return (BridgeOpt) shadowOf(webViewOf(page)).getJavascriptInterface("RyBridge");
    }

    @Test
    public void doExitAccountLogsOutAndItsDialogPostsLogoutEvent() {
        EventBus.getDefault().register(this);
        RyWebViewActivity page = openPortal();

        String response = bridgeOf(page).call("doExitAccount", "\"账号已在其他设备登录\"");

        assertEquals("{}", response);
        assertFalse(AppFacade.getConfig().getUserSession().isLoggedIn());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号已在其他设备登录", shadowOf(dialog).getMessage().toString());
        assertTrue(logouts.isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppTestSupport.runUntil(() -> logouts.size() == 1, 2000));
    }

    @Test
    public void doActionReloadsTheViewOrGoesBackOutOfThePage() {
        RyWebViewActivity page = openPortal();

        assertEquals("null", bridgeOf(page).call("doAction", "{\"Type\":1}"));
        assertEquals("javascript:window.location.reload(true)", shadowOf(webViewOf(page)).getLastLoadedUrl());

        assertFalse(page.isFinishing());
        bridgeOf(page).call("doAction", "{\"Type\":2}");
        assertTrue(page.isFinishing());
    }
}
