// Stand-in for the ry_common copy of Bigkoo Android-AlertView (not served by Maven Central),
// built on android.app.AlertDialog.
package com.briroria.ruyue.android.ry_common.alert_view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert (title, message, buttons) or an action sheet (title, a list of choices, a cancel
 * button). The cancel button reports position -1 and the other buttons their index; the dialog
 * closes after any tap.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final AlertDialog dialog;

    private AlertView(Builder builder) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context);
        dialogBuilder.setTitle(builder.title);
        final OnItemClickListener listener = builder.onItemClickListener;
        if (builder.style == Style.ActionSheet) {
            if (builder.others != null) {
                dialogBuilder.setItems(builder.others, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        notifyClick(listener, which);
                    }
                });
            }
        } else {
            dialogBuilder.setMessage(builder.message);
            if (builder.others != null && builder.others.length > 0) {
                // In Alert style only the first "others" text becomes a button, and the rest are
                // dropped. Bigkoo AlertView shows a button for every text.
                dialogBuilder.setPositiveButton(builder.others[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        notifyClick(listener, 0);
                    }
                });
            }
        }
        if (builder.cancelText != null) {
            dialogBuilder.setNegativeButton(builder.cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    notifyClick(listener, -1);
                }
            });
        }
        dialog = dialogBuilder.create();
    }

    private void notifyClick(OnItemClickListener listener, int position) {
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Closes the view at once; this stand-in has no closing animation, so it is the same as
     * {@link #dismiss()}.
     */
    public void dismissImmediately() {
        dialog.dismiss();
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String cancelText;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
