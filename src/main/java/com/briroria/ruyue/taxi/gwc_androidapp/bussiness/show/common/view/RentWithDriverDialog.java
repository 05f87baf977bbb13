/*
 * Shows a full-width dialog anchored to the bottom of the screen that describes a rental car with
 * driver: brand, price, lease method, car type, billing rules and an optional overtime warning.
 * The constructor inflates the layout, binds its views, wires the close and confirm controls and
 * configures the window. Callers set a ConfirmListener and then call showCarInfo(). That method
 * fills every text from a CarInfo and shows the dialog again.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import app.ui.click.SingleClickListener;

/**
 * 类描述：带司机租车类型和价格展示弹窗
 * <p>
 */
public class RentWithDriverDialog extends Dialog {

    @BindView(R.id.ry_tv_close)
    TextView mRyTvClose;
    @BindView(R.id.ry_tv_car_brand)
    TextView mRyTvCarBrand;
    @BindView(R.id.ry_tv_price)
    TextView mRyTvPrice;
    @BindView(R.id.ry_tv_lease_method)
    TextView mRyTvLeaseMethod;
    @BindView(R.id.ry_tv_car_type)
    TextView mRyTvCarType;
    @BindView(R.id.ry_tv_billing_rules)
    TextView mRyTvBillingRules;
    @BindView(R.id.ry_tv_over_billing_rules)
    TextView mRyTvOverBillingRules;
    @BindView(R.id.ry_tv_over_warning)
    TextView mRyTvOverWarning;
    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;

    private Context context;

    /**
     * 确认监听回调接口
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    private ConfirmListener confirmListener;

    public RentWithDriverDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        // The title feature has to be requested before setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.ry_dialog_rent_with_driver, null);
        setContentView(view);

        // 绑定view
        ButterKnife.bind(this, view);
        // 绑定监听器
        bindClickListeners();
        // 设置window属性
        setupWindow();
        // context is read only in showCarInfo(), which can run only after construction has
        // finished.
        this.context = context;
    }

    private void bindClickListeners() {
        // 关闭dialog
        mRyTvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        // 确定按钮
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Confirm acts only when a listener is registered. The dialog is dismissed before
                // onConfirm() runs, so the callback sees it already closed.
                if (!NullPointUtils.isEmpty(confirmListener)) {
                    dismiss();
                    confirmListener.onConfirm();
                }
            }
        });
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (!NullPointUtils.isEmpty(dialogWindow)) {
            // 获取窗口属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置窗体的大小：宽度占屏幕的1
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 高度自适应
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 透明度1(不透明)
            lp.alpha = 1.0f;
            // 设置dialog显示位置
            lp.gravity = Gravity.BOTTOM;
            // 将属性设置给窗体
            dialogWindow.setAttributes(lp);
            // 设置窗口进入退出动画效果
            dialogWindow.setWindowAnimations(R.style.ry_dialog_bottom_anim);
        }

        // 手机返回键是否可以关闭弹框
        setCancelable(true);
        // 触摸弹框外部，是否可以关闭弹框
        setCanceledOnTouchOutside(true);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void showCarInfo(CarInfo carInfo) {
        // carInfo must be non-null; the getter values are shown exactly as returned.
        mRyTvPrice.setText(carInfo.getEstimatePriceFormat());
        mRyTvCarBrand.setText(carInfo.getTaxiModelShowName());
        mRyTvLeaseMethod.setText(carInfo.getServiceTypeName());
        mRyTvCarType.setText(carInfo.getTaxiTypeName());
        // The string resource is formatted with service distance and service time as its two
        // arguments, in that order.
        mRyTvBillingRules.setText(
                context.getString(R.string.ry_tv_basic_billing_rules, carInfo.getServiceDistance(), carInfo.getServiceTime()));
        mRyTvOverBillingRules.setText(
                context.getString(R.string.ry_tv_over_billing_rules, carInfo.getOverDistancePerKm(), carInfo.getOverTimePerMin()));
        // 超时大于0，才展示超时费用
        if (Double.parseDouble(carInfo.getOverTime()) > 0) {
            mRyTvOverWarning.setVisibility(View.VISIBLE);
            mRyTvOverWarning.setText(context.getString(R.string.ry_tv_over_warning, carInfo.getOverTime(), carInfo.getOverFee()));
        } else {
            mRyTvOverWarning.setVisibility(View.GONE);
        }
        // Dismissing first and then showing replays the entrance animation when new info arrives
        // while the dialog is already open.
        if (isShowing()) {
            dismiss();
        }
        show();
    }
}
