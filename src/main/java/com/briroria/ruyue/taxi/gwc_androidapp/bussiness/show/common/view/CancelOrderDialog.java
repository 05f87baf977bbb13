/*
 * Shows a fixed-size notice that the user cannot close, counts down from four seconds and then
 * closes itself. The constructor sizes the window from the screen width. startCountdown shows the
 * dialog and starts the shared timer. Each tick writes the remaining whole seconds into the
 * countdown label, and the finish callback dismisses the dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

public class CancelOrderDialog extends Dialog {

    private TextView countdownText;
    private int screenWidth;

    /**
     * One timer instance per dialog: 4000 ms in total, with a tick every 1000 ms. Integer division
     * truncates, so 2998 ms left shows "2".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onFinish() {
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stops the timer when the dialog was closed by other code, so no further ticks or
            // finish call run against a hidden dialog.
            if (!isShowing()) {
                cancel();
            }
            countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        }
    };

    public CancelOrderDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        // Stays 0 when the window is null, because the metrics are then never filled.
        screenWidth = dm.widthPixels;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_passenger_cancel_order);
        countdownText = (TextView) findViewById(R.id.ry_tv_countdown);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Sixty percent of the screen width, e.g. 1080 px gives 648 px.
            params.width = (int) (screenWidth * 0.6);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.alpha = 1f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.ry_dialog_center_anim);
        }
        // Back and outside touches are ignored; the dialog closes when the timer finishes.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }


    public void startCountdown(){
        // Dismissing first restarts the show cycle when this is called while the dialog is already
        // visible.
        if (isShowing()) {
            dismiss();
        }
        show();
        countDownTimer.start();
    }
}
