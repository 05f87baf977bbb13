package com.briroria.ruyue.lib_common.libs.web.bridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.briroria.ruyue.lib_common.libs.web.SafeWebView;

import java.util.HashSet;
import java.util.Set;

/**
 * A web view whose page can call named Java handlers. A simple, plain design: the page calls
 * {@code window.RyBridge.call(name, json)} through a JavaScript interface and gets the handler's
 * response back as JSON (see {@link BridgeOpt#call}). Only the pages of the hosts the app loads
 * itself are answered; a page reached by following a link to another host is not.
 */
public class BridgeWebView extends SafeWebView {

    /**
     * Name of the JavaScript object the page calls.
     */
    private static final String JS_INTERFACE_NAME = "RyBridge";

    private final BridgeOpt bridgeOpt = new BridgeOpt(this);

    /**
     * Hosts of the pages the app loads through loadUrl.
     */
    private final Set<String> ownHosts = new HashSet<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The bridge and "javascript:" URLs need JavaScript.
        getSettings().setJavaScriptEnabled(true);
        // Keeps pages and their links inside this view; callers may set their own client.
        setWebViewClient(new BridgeWebViewClient());
        addJavascriptInterface(bridgeOpt, JS_INTERFACE_NAME);
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("javascript:")) {
            ownHosts.add(Uri.parse(url).getHost());
        }
        super.loadUrl(url);
    }

    /**
     * @return whether url (a page or an origin) is on a host the app loaded a page from itself
     */
    public boolean isOwnPage(String url) {
        return url != null && ownHosts.contains(Uri.parse(url).getHost());
    }

    /**
     * @return the handlers the page can call
     */
    public BridgeOpt getBridgeOpt() {
        return bridgeOpt;
    }
}
