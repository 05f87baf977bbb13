package com.briroria.ruyue.lib_common.libs.web.bridge;

import android.webkit.WebViewClient;

/**
 * WebViewClient of the bridge web view. The page reaches the bridge through the JavaScript
 * interface, not through URLs, so this adds nothing to WebViewClient; the app's clients extend it.
 */
public class BridgeWebViewClient extends WebViewClient {
}
