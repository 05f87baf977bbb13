/*
 * Shows a centred dialog with a description, a driver name and a driver phone taken from a
 * DriverDutyStartResponse, plus a close action and a call-driver action. The constructor reads the
 * screen width, builds the content view and wires both clicks, then sizes the window from that
 * width, so the width must be read before setupWindow runs. Callers register an
 * OnCallDriverListener and then call bindDriverInfo, which fills the three texts and opens the
 * dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverDutyStartResponse;

import app.ui.click.SingleClickListener;

public class CarOnlineRemindDialog extends Dialog {

    private TextView descriptionView;
    private TextView driverNameView;
    private TextView driverPhoneView;

    private OnCallDriverListener callDriverListener;

    /**
     * Screen width in pixels, captured once in the constructor and used only to size the window.
     */
    private int screenWidth = 0;

    public CarOnlineRemindDialog(Context context) {
        super(context, R.style.ry_dialog_style);

        DisplayMetrics dm = new DisplayMetrics();
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        // If no window is returned, the metrics keep their zero default, so both the width and the
        // dialog width come out as 0.
        screenWidth = dm.widthPixels;

        // Must come before setContentView, because Android throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_car_online_remind);

        descriptionView = findViewById(R.id.ry_tv_str);
        driverNameView = findViewById(R.id.ry_tv_driver_name);
        driverPhoneView = findViewById(R.id.ry_tv_driver_phone);

        findViewById(R.id.ry_tv_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.ry_tv_call_driver).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Dismisses first and then notifies; without a listener the tap only closes the
                // dialog.
                dismiss();
                if (!NullPointUtils.isEmpty(callDriverListener)) {
                    callDriverListener.onCallDriver();
                }
            }
        });
        setupWindow();
    }

    private void setupWindow(){
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Eighty percent of the screen width, truncated to an int: a 1080 px screen gives 864
            // px.
            lp.width = (int)(screenWidth * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1f;
            lp.gravity = Gravity.CENTER;

            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ry_dialog_center_anim);
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setCallDriverListener(OnCallDriverListener listener) {
        this.callDriverListener = listener;
    }

    public void bindDriverInfo(DriverDutyStartResponse response) {
        descriptionView.setText(response.getDescription());
        driverNameView.setText(response.getDriverName());
        driverPhoneView.setText(response.getDriverPhone());

        // If the dialog is already visible, this call dismisses it and shows it again rather than
        // leaving the current display untouched.
        if (isShowing()) {
            dismiss();
        }
        show();
    }

    public interface OnCallDriverListener {

        void onCallDriver();

    }
}
