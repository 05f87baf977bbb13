/*
 * Hosts a bridge-enabled web view inside a titled fragment and wires its navigation, page events
 * and lifecycle to a presenter that implements WebViewListener. Once the view is created,
 * initTitleBar finds the web view by the subclass-supplied id and installs the inner client
 * classes; the presenter then registers bridge handlers through addBridges and drives loading and
 * history through the WebPageView methods. The client classes send page-finished events and
 * unhandled URLs back to the presenter, and each title change posts an event telling listeners
 * whether the page has no back history. Pause, resume and destroy are passed on to the web view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.web.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.libs.web.SafeWebView;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeHandler;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeWebChromeClient;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeWebViewClient;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.IsWebViewHomeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web.RyBridgeWebView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebViewListener;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * IP narrows the presenter type returned by getPresenter; the superclass is typed on
 * WebViewListener, so the cast there is unchecked.
 */
public abstract class BaseWebFragment<IP extends WebViewListener> extends BaseTitleView<WebViewListener> implements WebPageView {
    /**
     * Set only in initTitleBar, so it is null until onViewCreated has run; the lifecycle overrides
     * check for null for that reason.
     */
    protected RyBridgeWebView webView;

    public BaseWebFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * Subclasses return the layout id of a RyBridgeWebView; initTitleBar casts the found view, so
     * a view of another type there throws ClassCastException.
     */
    public abstract int getWebViewId();

    @Override
    public void goForward() {
        if (canGoForward()) {
            webView.goForward();
        }
    }

    @Override
    public void initTitleBar(View root) {
        webView = (RyBridgeWebView) root.findViewById(getWebViewId());
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.requestFocus(View.FOCUS_DOWN);
        // Fixing text zoom at 100 percent keeps page text from scaling with the system font size
        // setting.
        webView.getSettings().setTextZoom(100);
        // Remote debugging of web contents is switched on only after privacy consent and on API 19
        // or later, where the call exists.
        if (AppFacade.isPrivacyAllowed() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SafeWebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    @Override
    public IP getPresenter() {
        return (IP) super.getPresenter();
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void addBridges(HashMap<String, BridgeHandler> bridges) {
        // A null or empty map registers nothing; otherwise each entry is registered under its key,
        // so the name the page calls selects the handler.
        if (!NullPointUtils.isEmpty(bridges)) {
            Iterator<Map.Entry<String, BridgeHandler>> iteratorBridges = bridges.entrySet().iterator();
            Map.Entry<String, BridgeHandler> entryBridges;
            while (iteratorBridges.hasNext()) {
                entryBridges = iteratorBridges.next();
                webView.getBridgeOpt().register(entryBridges.getKey(), entryBridges.getValue());
            }
        }
    }

    @Override
    public void reload() {
        // Runs the reload as JavaScript inside the current page, through
        // window.location.reload(true), instead of the WebView's own reload.
        webView.loadUrl("javascript:window.location.reload(true)");
    }

    @Override
    public void load(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void goBack() {
        // With no history left, going back closes the page instead.
        if (canGoBack()) {
            webView.goBack();
        } else {
            closePage();
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View root) {
        super.onViewCreated(savedInstanceState, root);
        // Web view setup has to follow the superclass view creation, because it looks the web view
        // up in the root passed here.
        initTitleBar(root);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    public class WebViewClientImpl extends BridgeWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {
                // The URL is decoded first so encoded schemes and queries are matched; a malformed
                // escape throws IllegalArgumentException, which skips both special cases and falls
                // through to the default handling below.
                String decodedUrl = URLDecoder.decode(url, "UTF-8");
                if (decodedUrl.contains("tel:")) {
                    String s[] = decodedUrl.split("//") ;
                    DecimalFormatUtil.callPhone(getContext(), s[s.length - 1]);
                    return true;
                } else if (decodedUrl.contains("download?")) {
                    // The download is started with the original, still encoded URL, not the
                    // decoded one.
                    DecimalFormatUtil.download(getContext(), url);
                    return true;
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // The bridge client gets the first chance at the URL; only if it declines is the
            // presenter asked, and its answer decides whether the web view loads the URL itself.
            boolean override = super.shouldOverrideUrlLoading(webView, url);
            if (!override) {
                override = getPresenter().shouldOverrideUrl(url);
            }
            return override;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getPresenter().onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The error code and description are logged only on API 23 or later; no other handling
            // is done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RyLog.e("onReceivedError：" + error.getErrorCode() + "---" + error.getDescription().toString());
            }
        }
    }

    public class WebChromeClientImpl extends BridgeWebChromeClient {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Fires on each title change; true means the web view has no back history, so the page
            // is at its start.
            EventBus.getDefault().post(new IsWebViewHomeEvent(!canGoBack()));
        }

        /**
         * The retain argument is false, so the grant or denial is not remembered for the origin,
         * and the prompt is still passed on to the bridge superclass afterwards.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Only the app's own pages get the location.
            callback.invoke(origin, webView.isOwnPage(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
