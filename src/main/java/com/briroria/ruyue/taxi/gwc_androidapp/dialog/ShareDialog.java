/*
 * Shows a bottom-anchored share dialog with three options, each reporting a numeric share type to
 * the listener. The dialog is inflated and wired on the first show and kept for later shows.
 * release clears the context and listener and dismisses the dialog. After release, taps on the
 * options no longer reach a listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import app.ui.click.SingleClickListener;

public class ShareDialog {
    /**
     * Built by the first show and never cleared here, so release leaves it in place and a later
     * show reuses it.
     */
    private Dialog dialog;
    private Context context;
    private OnShareSelectListener listener;

    public ShareDialog(Context context, OnShareSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void createDialog(Context context) {
        if (dialog == null) {
            View view = View.inflate(context, R.layout.ry_dialog_share, null);
            dialog = new Dialog(context, R.style.ry_dialog_style);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);

            Window window = dialog.getWindow();
            // The window may be absent, in which case the dialog keeps its default window
            // attributes.
            if (!NullPointUtils.isEmpty(window)) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full width, content height and bottom gravity make the dialog sit as a sheet
                // along the bottom edge.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.alpha = 1.0f;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
                window.setWindowAnimations(R.style.ry_dialog_bottom_anim);
            }

            dialog.setCancelable(true);
            // Both back and a tap outside close the dialog without calling the listener.
            dialog.setCanceledOnTouchOutside(true);

            view.findViewById(R.id.ry_tv_share_we_chat_circle).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The null check matters after release has cleared the listener, when a tap
                    // simply does nothing.
                    if (!NullPointUtils.isEmpty(listener)) {
                        // Codes follow the interface comment: 1 for this option, 2 and 3 for the
                        // two below.
                        listener.onShareSelected(1);
                    }
                }
            });

            view.findViewById(R.id.ry_tv_share_we_chat_friend).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!NullPointUtils.isEmpty(listener)) {
                        listener.onShareSelected(2);
                    }
                }
            });

            view.findViewById(R.id.ry_tv_share_qq_friend).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!NullPointUtils.isEmpty(listener)) {
                        listener.onShareSelected(3);
                    }
                }
            });
        }
    }

    /**
     * The references are cleared before dismiss, so no option tap can reach the old listener once
     * release has begun.
     */
    public void release() {
        context = null;
        listener = null;
        dismiss();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false before the first show, while the dialog is still null.
     */
    public boolean isShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void show() {
        if (dialog == null) {
            createDialog(context);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface OnShareSelectListener {
        //分享类别: 1 朋友圈, 2 微信, 3 qq
        void onShareSelected(int type);
    }
}
