/*
 * Shows a centred dialog holding a QR code image with a refresh link and a cancel link. The
 * constructor measures the screen width, removes the title, inflates and binds the layout, wires
 * both links and sizes the window to 80% of the screen. Callers register a RefreshListener, which
 * the refresh link invokes. They then call showQrCode() with the content to encode, which builds
 * the bitmap, puts it in the image view and shows the dialog if it is hidden.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.QrcodeOptUtils;

import app.ui.click.SingleClickListener;

/**
 * 类描述：加油二维码弹窗
 * <p>
 */
public class OilQRCodeDialog extends Dialog {

    @BindView(R.id.ry_dialog_iv_qr_code)
    ImageView mRyDialogIvQrCode;
    @BindView(R.id.ry_dialog_tv_refresh_code)
    TextView mRyDialogTvRefreshCode;
    @BindView(R.id.ry_dialog_tv_cancel)
    TextView mRyDialogTvCancel;

    public interface RefreshListener {
        /**
         * 二维码刷新监听回调
         */
        void onRefresh();
    }

    private RefreshListener refreshListener;
    private int screenWidth;
    private Context context;

    public OilQRCodeDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        // 获取到手机屏幕的宽
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window the metrics stay unfilled, screenWidth is 0 and the width set in
        // setupWindow() becomes 0.
        if (!NullPointUtils.isEmpty(getWindow())) {
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        screenWidth = dm.widthPixels;
        // 去掉title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ry_dialog_oil_qr_code);
        // 布局绑定butter knife
        ButterKnife.bind(this);

        // Kept only so renderQrCode() can load the logo resource.
        this.context = context;
        // 刷新二维码
        mRyDialogTvRefreshCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener registered, tapping refresh does nothing.
                if (!NullPointUtils.isEmpty(refreshListener)) {
                    refreshListener.onRefresh();
                }
            }
        });
        // 关闭弹窗
        mRyDialogTvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        setupWindow();
    }

    private void renderQrCode(String content) {
        // 构建带logo的二维码
        Bitmap qrCode = QrcodeOptUtils.createQRCodeWithLogo(content, 600, 5.0f,
                BitmapFactory.decodeResource(context.getResources(), R.drawable.ry_ic_launcher));
        // If no bitmap comes back, the previous image stays in place but the dialog is still shown
        // below.
        if (!NullPointUtils.isEmpty(qrCode)) {
            mRyDialogIvQrCode.setImageBitmap(qrCode);
        }
        // 显示界面
        if (!isShowing()) {
            show();
        }
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (!NullPointUtils.isEmpty(dialogWindow)) {
            // 获取窗口属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置窗体的大小：宽度占屏幕的0.8
            lp.width = (int) (screenWidth * 0.8);
            // 高度自适应
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 透明度1(不透明)
            lp.alpha = 1.0f;
            // 设置dialog显示位置
            lp.gravity = Gravity.CENTER;
            // 将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // 设置窗口进入退出动画效果
            dialogWindow.setWindowAnimations(R.style.ry_dialog_center_anim);
        }

        // 手机返回键是否可以关闭弹框
        setCancelable(true);
        // 触摸弹框外部，是否可以关闭弹框
        setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces any earlier listener; passing null makes the refresh link a no-op.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void showQrCode(String content) {
        renderQrCode(content);
    }
}
