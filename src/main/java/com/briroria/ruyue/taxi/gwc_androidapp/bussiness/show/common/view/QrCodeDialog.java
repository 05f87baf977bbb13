/*
 * Shows a QR code for a given string, with a prompt line, in a centered dialog that the user can
 * close with Back or an outside tap. The constructor renders and crops the code once, and display
 * re-shows the same dialog.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.QrcodeOptUtils;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context, String content, String prompt) {
        super(context, R.style.ry_dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_qr_code);
        ImageView qrCodeView = (ImageView) findViewById(R.id.ry_dialog_iv_qr_code);
        // Requests a 600-pixel code; if null comes back, the image view keeps its layout content.
        Bitmap bitmap = QrcodeOptUtils.createQRCode(content, 600);
        if (!NullPointUtils.isEmpty(bitmap)) {
            // Crops 540 px starting at offset 30 on each axis. For a 600 px bitmap this keeps
            // pixels 30 to 569 and drops a 30 px margin on every side.
            qrCodeView.setImageBitmap(Bitmap.createBitmap(bitmap, 30, 30, 540, 540));
        }
        TextView promptView = (TextView) findViewById(R.id.ry_tv_prompt);
        promptView.setText(prompt);
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            // Only alpha, gravity and animation change; width and height stay as the style and
            // layout give them.
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.ry_dialog_center_anim);
        }
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public void display() {
        // Dismissing first restarts the show cycle when this is called while the dialog is already
        // visible.
        if (isShowing()) {
            dismiss();
        }
        show();
    }
}
