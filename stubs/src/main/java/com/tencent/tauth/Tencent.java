// Stand-in for the QQ Connect SDK (com.tencent.tauth), which is not served by Maven Central.
// Only the members the app calls. The QQ app is not installed here and no SDK talks to it, so
// every share is answered with onError; no QQ screen is started, so no result comes back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry point of QQ Connect for one app id.
 */
public class Tencent {

    /** Error code given when the QQ app is not available. */
    public static final int ERROR_QQ_NOT_INSTALLED = -1;

    private final String mAppId;

    private Tencent(String appId) {
        this.mAppId = appId;
    }

    /**
     * The context would reach the QQ app; there is none here, so only the app id is kept.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Shares params (title, targetUrl, summary, ...) to QQ from activity. The QQ app is not
     * installed here, so listener.onError is called at once.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                "share of " + params.getString("targetUrl") + " for app " + mAppId));
    }

    /**
     * Hands a result of a QQ screen to listener. No QQ screen is ever started here, so no result
     * is QQ's: returns false and calls nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
