/*
 * A BridgeWebView that, whichever constructor builds it, enables geolocation with a database under
 * the app's files directory and lets media autoplay where the platform supports it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.libs.web;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeWebView;

public class RyBridgeWebView extends BridgeWebView {

    public RyBridgeWebView(Context context) {
        // Both shorter constructors chain into the three-argument one, so initSettings runs
        // exactly once per instance.
        this(context, null);
    }

    public RyBridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RyBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = this.getSettings();
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        String dir = getContext().getFilesDir().getAbsolutePath();
        // With an empty files path no database path is set, though geolocation stays enabled.
        if (!NullPointUtils.isEmpty(dir)) {
            settings.setGeolocationDatabasePath(dir + "/cache/");
        }
        // 允许无需用户手势即可播放媒体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // This setter exists only from API 17, so older devices skip it.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

}
