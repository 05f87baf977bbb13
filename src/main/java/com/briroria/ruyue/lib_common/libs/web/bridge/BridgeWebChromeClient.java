package com.briroria.ruyue.lib_common.libs.web.bridge;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the bridge web view. The bridge needs nothing from it, so this adds nothing
 * to WebChromeClient; the app's clients extend it.
 */
public class BridgeWebChromeClient extends WebChromeClient {
}
