package com.briroria.ruyue.coach.client.lib_utils.ui;

import android.view.Gravity;
import android.widget.Toast;

import com.briroria.ruyue.lib_common.base.application.context.AppContextHolder;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void toast(String msg) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int strResId) {
        toast(AppContextHolder.getContext().getString(strResId));
    }

    /**
     * Shows the toast in the middle of the screen.
     */
    public static void toastInCenter(String msg) {
        Toast toast = Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
