package com.briroria.ruyue.coach.client.lib_utils.status_bar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar icons between dark and light, which Android offers from 6.0 (API 23).
 */
public class StatusBarFontHelper {

    /**
     * @return true when the system can draw dark status bar icons
     */
    public static boolean isEffective(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * @param dark true for dark icons on a light status bar, false for light icons
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (!isEffective(activity)) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
