package com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog;

import android.content.Context;

import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;

/**
 * Builds the app's alerts. Buttons report positions as AlertView does: the cancel button -1, the
 * confirm button 0. The returned alert is not shown yet.
 */
public class AlertDialogHelper {

    /** Text of the confirm button when the caller gives no button text at all. */
    private static final String DEFAULT_OK_TEXT = "确定";

    /**
     * Alert with a single "确定" button.
     */
    public static AlertView create(String title, String msg, Context context, OnItemClickListener listener) {
        return create(title, msg, null, null, context, listener);
    }

    /**
     * Alert with a single confirm button.
     */
    public static AlertView create(String title, String msg, Context context, String okText,
                                   OnItemClickListener listener) {
        return create(title, msg, null, okText, context, listener);
    }

    /**
     * Alert with a cancel button (position -1) and a confirm button (position 0); either text may
     * be null to leave that button out. With neither, a "确定" button is shown so the alert can be
     * closed.
     */
    public static AlertView create(String title, String msg, String cancelText, String okText,
                                   Context context, OnItemClickListener listener) {
        if (cancelText == null && okText == null) {
            okText = DEFAULT_OK_TEXT;
        }
        return new AlertView.Builder().setContext(context)
                .setStyle(AlertView.Style.Alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelText(cancelText)
                .setOthers(okText == null ? null : new String[]{okText})
                .setOnItemClickListener(listener)
                .build();
    }

    /**
     * Shows the sheet that asks whether to cancel the use of the car; position 0 is "取消用车".
     */
    public static void showCancelUseCarDialog(Context context, OnItemClickListener listener) {
        new AlertView.Builder().setContext(context)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle(null)
                .setCancelText("关闭")
                .setOthers(new String[]{"取消用车"})
                .setOnItemClickListener(listener)
                .build()
                .show();
    }

    /**
     * Shows the binding-account prompt as an alert.
     */
    public static void show(Context context) {
        create("提示", context.getString(R.string.ry_software_tv_binding_account_prompt_hint), context, null).show();
    }
}
