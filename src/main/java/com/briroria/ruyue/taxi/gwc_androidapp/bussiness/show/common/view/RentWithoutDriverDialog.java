/*
 * Shows a bottom sheet with the details of a car rented without a driver, plus a confirm button.
 * In the constructor, ButterKnife binds the annotated fields to the inflated content view, and
 * then the click handlers and window attributes are set up. bindCarInfo copies the CarInfo values
 * into those fields, formatting several of them through string resources, and opens the dialog.
 * The confirm handler then reports to the OnConfirmListener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class RentWithoutDriverDialog extends Dialog {

    @BindView(R.id.ry_tv_close)
    TextView mRyTvClose;

    @BindView(R.id.ry_tv_car_brand)
    TextView mRyTvCarBrand;

    @BindView(R.id.ry_tv_price)
    TextView mRyTvPrice;

    @BindView(R.id.ry_tv_gearbox)
    TextView mRyTvGearbox;

    @BindView(R.id.ry_tv_car_type)
    TextView mRyTvCarType;

    @BindView(R.id.ry_tv_supply_car)
    TextView mRyTvSupplyCar;

    @BindView(R.id.ry_tv_billing_rules)
    TextView mRyTvBillingRules;

    @BindView(R.id.ry_tv_billing_days)
    TextView mRyTvBillingDays;

    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;
    /**
     * Used for string formatting in bindCarInfo. It is assigned at the end of the constructor, so
     * bindCarInfo relies on construction having finished.
     */
    private Context context;
    private OnConfirmListener confirmListener;

    public RentWithoutDriverDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated by hand so that the same instance can be passed to ButterKnife.bind
        // as the source of the bound fields.
        View contentView = View.inflate(context, R.layout.ry_dialog_rent_without_driver, null);
        setContentView(contentView);
        // Must run before setupClickListeners, which dereferences the bound fields.
        ButterKnife.bind(this, contentView);

        setupClickListeners();
        setupWindow();
        this.context = context;
    }

    private void setupClickListeners(){
        mRyTvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();

            }
        });

        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Without a listener the confirm tap does nothing, not even dismiss. With a
                // listener, the dialog closes before onConfirm runs.
                if (!NullPointUtils.isEmpty(confirmListener)) {
                    dismiss();
                    confirmListener.onConfirm();
                }
            }
        });
    }

    private void setupWindow(){
        Window window = getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width and height from the content, anchored to the bottom with the bottom
            // animation style.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1f;
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ry_dialog_bottom_anim);

        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /** 填充租车信息到显示 **/
    public void bindCarInfo(CarInfo info) {
        mRyTvPrice.setText(String.valueOf(info.getAllDaysPriceFormat()));
        mRyTvCarBrand.setText(info.getTaxiModelShowName());
        mRyTvGearbox.setText(info.getStrGearbox());
        mRyTvCarType.setText(info.getTaxiTypeName());
        // These string resources take format arguments: the model name here, the two deposit
        // values as text for the billing rules, and the day count for the expected billing days.
        mRyTvSupplyCar.setText(context.getString(R.string.ry_tv_supply_car, info.getTaxiModelName()));
        mRyTvBillingRules.setText(context.getString(R.string.ry_tv_car_deposit,
                String.valueOf(info.getRentDeposit()),
                String.valueOf(info.getPeccancyDeposit())));
        mRyTvBillingDays.setText(context.getString(R.string.ry_tv_expected_billing_days, info.getRentDaysCount()));
        // If the dialog is already visible, it is dismissed and shown again with the new values.
        if (isShowing()) {
            dismiss();
        }
        show();
    }

    public interface OnConfirmListener {

        void onConfirm();

    }

}
