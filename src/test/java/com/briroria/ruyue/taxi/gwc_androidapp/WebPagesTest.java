/*
 * Checks the user-agreement link in the home menu, logged in as 13800000001. The web page's shadow
 * records the URL it was asked to load, since nothing is rendered, and the test compares that URL
 * with the backend base URL plus the page path. The same URL is then fetched over HTTP to prove
 * the page itself carries the agreement text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web.RyBridgeWebView;
import com.guangdong.business.taxi.gwc_androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Web pages. RyWebViewActivity shows the protocol pages the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static RyBridgeWebView webViewOf(RyWebViewActivity page) {
        return page.findViewById(R.id.ry_web_view);
    }

    /**
     * Fails the test unless the server answers 200. It then reads the whole body and decodes it as
     * UTF-8, and try-with-resources closes the stream even when reading fails.
     */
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
        RyWebViewActivity page = AppTestSupport.fromMenu(AppTestSupport.loginToHome("13800000001"), "用户协议", RyWebViewActivity.class);

        // The shadow only remembers the last URL passed to the view, so the test checks the URL
        // here and checks the content through fetch below.
        assertEquals(expected, shadowOf(webViewOf(page)).getLastLoadedUrl());
        // The page title is expected to be the same string resource the menu entry uses.
        assertTrue(AppTestSupport.visibleTexts(page).contains(page.getString(R.string.ry_main_menu_user_protocol)));
        assertTrue(fetch(expected).contains("用户使用协议"));
    }
}
