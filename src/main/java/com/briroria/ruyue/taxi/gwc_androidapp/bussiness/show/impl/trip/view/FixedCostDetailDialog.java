/*
 * Presents an order's fixed-price fare breakdown in a full-width dialog that slides in at the
 * bottom of the screen. The constructor inflates the layout, binds the annotated view fields
 * through ButterKnife, attaches the close and confirm handlers and then sizes the window, in that
 * order. A caller registers a FixedCostConfirmListener and then calls showOrder, which fills the
 * text views from the order and shows the dialog. Close only dismisses; confirm dismisses and then
 * notifies the listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.view;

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
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;

import app.ui.click.SingleClickListener;

public class FixedCostDetailDialog extends Dialog {

    /**
     * Kept from the constructor so showOrder can fill string-resource templates with order values.
     */
    private Context context;

    @BindView(R.id.ry_tv_close)
    TextView mRyTvClose;

    @BindView(R.id.ry_tv_taxi_model_show_name)
    TextView mRyTvTaxiModelShowName;

    @BindView(R.id.ry_tv_order_amount_payable)
    TextView mRyTvOrderAmountPayable;

    @BindView(R.id.ry_tv_taxi_type_name)
    TextView mRyTvTaxiTypeName;

    @BindView(R.id.ry_tv_service_type_name)
    TextView mRyTvServiceTypeName;

    @BindView(R.id.ry_tv_start_price)
    TextView mRyTvStartPrice;

    @BindView(R.id.ry_tv_over_km)
    TextView mRyTvOverKm;

    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;

    private FixedCostConfirmListener listener;

    public FixedCostDetailDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        // The no-title feature has to be requested before setContentView adds content, or Android
        // rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(context, R.layout.ry_trip_dialog_fixed_cost_detail, null);
        this.setContentView(dialogView);
        // Binding must come after setContentView and before initClickListeners, which dereferences
        // the bound close and confirm views.
        ButterKnife.bind(this, dialogView);
        initClickListeners();
        initWindow();
        this.context = context;
    }

    private void initClickListeners() {
        mRyTvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FixedCostDetailDialog.this.dismiss();
            }
        });
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no listener set the button does nothing, not even dismiss; with one, the
                // dialog is closed before onConfirm runs.
                if (!NullPointUtils.isEmpty(listener)) {
                    FixedCostDetailDialog.this.dismiss();
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Stretches the window to the screen width, lets its height follow the content and pins it to
     * the bottom; the two cancel settings let a tap outside or the back key close it.
     */
    private void initWindow() {
        Window window = this.getWindow();
        if (!NullPointUtils.isEmpty(window)) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1.0f;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ry_dialog_bottom_anim);
        }
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public void setConfirmListener(FixedCostConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Reads both the fixed-price model and the order info, so the response must carry both;
     * calling it again replaces the shown values.
     */
    public void showOrder(GetOrderNewResponse order) {
        mRyTvTaxiModelShowName.setText(order.getFixedPriceModel().getTaxiModelShowName());
        mRyTvOrderAmountPayable.setText(order.getOrderInfo().getOrderAmountPayableFormat());
        mRyTvTaxiTypeName.setText(order.getOrderInfo().getTaxiTypeName());
        mRyTvServiceTypeName.setText(context.getString(R.string.ry_trip_completed_tv_fixed_cost_service_type_name, order.getOrderInfo().getServiceTypeName()));
        mRyTvStartPrice.setText(context.getString(R.string.ry_trip_completed_tv_fixed_cost_start_price, order.getFixedPriceModel().getStartPrice()));
        // The extra charge is km price plus time price, e.g. 2.5 + 0.5 = 3.0, which makes the row
        // visible. A sum of 0 hides the row.
        float overPrice = order.getFixedPriceModel().getKmPrice() + order.getFixedPriceModel().getTimePrice();
        // A negative sum also hides the row, since only a result strictly above zero passes.
        if (Float.compare(overPrice, 0) > 0) {
            mRyTvOverKm.setVisibility(View.VISIBLE);
            mRyTvOverKm.setText(context.getString(R.string.ry_trip_completed_tv_fixed_cost_over_km, overPrice));
        } else {
            mRyTvOverKm.setVisibility(View.GONE);
        }
        // An open dialog is dismissed first, so every call ends in a single fresh show.
        if (isShowing()) {
            this.dismiss();
        }

        show();
    }

    /**
     * Implemented by the caller to act once the user confirms the fixed-cost details.
     */
    public interface FixedCostConfirmListener {
        void onConfirm();
    }
}
