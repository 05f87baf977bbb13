package com.briroria.ruyue.lib_common.libs.web.bridge;

import android.content.Context;
import android.util.AttributeSet;

import com.briroria.ruyue.lib_common.libs.web.SafeWebView;

/**
 * A web view whose page can call named Java handlers. A simple, plain design: the page calls
 * {@code window.RyBridge.call(name, json)} through a JavaScript interface and gets the handler's
 * response back as JSON (see {@link BridgeOpt#call}).
 */
public class BridgeWebView extends SafeWebView {

    /**
     * Name of the JavaScript object the page calls.
     */
    private static final String JS_INTERFACE_NAME = "RyBridge";

    private final BridgeOpt bridgeOpt = new BridgeOpt();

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

    /**
     * @return the handlers the page can call
     */
    public BridgeOpt getBridgeOpt() {
        return bridgeOpt;
    }
}
