/*
 * Shows a centred, non-cancellable prompt that by default sends the user to the app's notification
 * settings. Builder creates the dialog, whose constructor inflates its layout, and sets the window
 * to 80% of the screen width with a wrapped height. It then copies its settings in and calls
 * bindViews. bindViews fills in only the texts that were given and wires the two buttons. A
 * supplied listener replaces the default handler: the default for cancel just dismisses, and the
 * default for confirm dismisses and then opens the settings screen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.ui.click.SingleClickListener;

import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.base.application.holder.AppHolder;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class NotifySettingDialog extends Dialog {

    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    private String title;
    private String content;
    private String cancelText;
    /**
     * A colour resource id, or -1 to keep the layout's colour; bindViews resolves it through the
     * saved context.
     */
    private int cancelColor = -1;
    private View.OnClickListener cancelListener;
    private String confirmText;
    private int confirmColor = -1;
    private View.OnClickListener confirmListener;

    /**
     * Kept from the constructor for resolving colours and for starting the settings activity.
     */
    private Context context;

    /**
     * Chooses the settings screen by API level. From 8.0 it uses Settings.EXTRA_APP_PACKAGE. From
     * 5.0 up to 7.1 it uses the app_package and app_uid extras. Below that it opens the general
     * app details page, addressed by a package URI.
     */
    private void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {// 其他
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the start succeed when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void bindViews() {
        titleView = findViewById(R.id.ry_tv_dialog_title);
        contentView = findViewById(R.id.ry_tv_dialog_content);
        cancelView = findViewById(R.id.ry_tv_dialog_opt_cancel);
        confirmView = findViewById(R.id.ry_tv_dialog_opt_confirm);

        // Each text is set only when it is non-empty, so an unset value leaves whatever text the
        // layout declares.
        if(!NullPointUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if(!NullPointUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if(!NullPointUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if(!NullPointUtils.isEmpty(cancelListener)) {
            cancelView.setOnClickListener(cancelListener);
        }else {
            // The default handlers use SingleClickListener, so a double tap cannot run them twice
            // within one second.
            cancelView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                }
            });
        }
        if(cancelColor != -1) {
            // Resources.getColor takes a resource id; a value that is not a colour resource
            // throws.
            cancelView.setTextColor(context.getResources().getColor(cancelColor));
        }
        if(!NullPointUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if(!NullPointUtils.isEmpty(confirmListener)) {
            confirmView.setOnClickListener(confirmListener);
        }else{
            confirmView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                    openNotificationSettings(context);
                }
            });
        }
        if(confirmColor != -1) {
            confirmView.setTextColor(context.getResources().getColor(confirmColor));
        }
    }

    private NotifySettingDialog(Context context) {
        // Reuses the agreement dialog's style as the default theme.
        this(context, R.style.ry_dialog_agreement_style);
    }

    private NotifySettingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Must come before setContentView, as with any window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_notify_setting);
    }

    public static class Builder {
        private Context context;
        /**
         * -1 makes build use the one-argument constructor with its default theme.
         */
        private int styleId = -1;
        private String title;
        private String content;
        private String cancelText;
        private int cancelColor = -1;
        private View.OnClickListener cancelListener;
        private String confirmText;
        private int confirmColor = -1;
        private View.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public NotifySettingDialog build() {
            NotifySettingDialog dialog;
            if (EqualsUtils.equals(styleId, -1)) {
                dialog = new NotifySettingDialog(context);
            } else {
                dialog = new NotifySettingDialog(context, styleId);
            }
            Window window = dialog.getWindow();
            if(!NullPointUtils.isEmpty(window)) {
                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                // The width is 80% of the screen width, truncated to int, so 1080 pixels give 864;
                // the height follows the content.
                lp.width = (int) ((double) AppHolder.getInstance().getScreenInfo().getScreenWidth() * 0.8);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.alpha = 1f;
                lp.gravity=Gravity.CENTER;
                window.setAttributes(lp);
            }
            // Back presses and outside touches are ignored, so the dialog closes only through a
            // button handler.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.title = title;
            dialog.content = content;
            dialog.cancelText = cancelText;
            dialog.cancelColor = cancelColor;
            dialog.cancelListener = cancelListener;
            dialog.confirmText = confirmText;
            dialog.confirmColor = confirmColor;
            dialog.confirmListener = confirmListener;
            dialog.bindViews();
            return dialog;
        }
    }
}
