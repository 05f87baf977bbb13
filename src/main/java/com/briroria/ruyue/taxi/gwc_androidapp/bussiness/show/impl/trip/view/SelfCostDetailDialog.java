/*
 * Presents an order's cost details (gearbox, average day price, rent-day count and a list of pay
 * items) in a full-width dialog anchored to the bottom of the screen. The constructor inflates the
 * layout, binds the annotated views through ButterKnife, attaches the close and confirm handlers
 * and sizes the window. After a caller sets a SelfCostConfirmListener, showOrder fills the header
 * fields, builds one formatted line per listed pay item for the RecyclerView and shows the dialog.
 * Close only dismisses; confirm dismisses and then notifies the listener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.SelfCostPayItemAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PayItems;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class SelfCostDetailDialog extends Dialog {

    private Context context;

    @BindView(R.id.ry_tv_close)
    TextView mRyTvClose;

    @BindView(R.id.ry_tv_taxi_model_show_name)
    TextView mRyTvTaxiModelShowName;

    @BindView(R.id.ry_tv_order_amount_payable)
    TextView mRyTvOrderAmountPayable;

    @BindView(R.id.ry_tv_gearbox)
    TextView mRyTvGearbox;

    @BindView(R.id.ry_tv_taxi_type_name)
    TextView mRyTvTaxiTypeName;

    @BindView(R.id.ry_tv_ave_day_price)
    TextView mRyTvAveDayPrice;

    @BindView(R.id.ry_tv_rent_days_size)
    TextView mRyTvRentDaysSize;

    @BindView(R.id.ry_rv_pay_items)
    RecyclerView mRyRvPayItems;

    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;

    private SelfCostConfirmListener listener;

    public SelfCostDetailDialog(Context context) {
        super(context, R.style.ry_dialog_style);
        // The no-title feature has to be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = View.inflate(context, R.layout.ry_trip_dialog_self_cost_detail, null);
        this.setContentView(dialogView);
        // Must run before initClickListeners, which uses the bound close and confirm views.
        ButterKnife.bind(this, dialogView);
        initClickListeners();
        initWindow();
        this.context = context;
    }

    private void initClickListeners() {
        mRyTvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SelfCostDetailDialog.this.dismiss();
            }
        });
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a listener the button does nothing; with one, the dialog closes before
                // onConfirm runs.
                if (!NullPointUtils.isEmpty(listener)) {
                    SelfCostDetailDialog.this.dismiss();
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * Full screen width, height from the content, pinned to the bottom; a tap outside or the back
     * key also closes it.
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

    public void setConfirmListener(SelfCostConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the self info model, the order info and the rent-day list to be present, while the
     * detail model and its pay items may be absent.
     */
    public void showOrder(GetOrderNewResponse order) {
        mRyTvTaxiModelShowName.setText(order.getSelfInfoModel().getTaxiModelShowName());
        mRyTvOrderAmountPayable.setText(order.getOrderInfo().getOrderAmountPayableFormat());
        mRyTvGearbox.setText(order.getSelfInfoModel().getStrGearbox());
        mRyTvTaxiTypeName.setText(order.getOrderInfo().getTaxiTypeName());
        mRyTvAveDayPrice.setText(context.getString(R.string.ry_trip_completed_tv_self_cost_ave_day_price, order.getSelfInfoModel().getAveDayPrice()));
        // Shows how many rent days there are, not the days themselves; a list of three days fills
        // the template with 3.
        mRyTvRentDaysSize.setText(context.getString(R.string.ry_trip_completed_tv_self_cost_rent_days_size, order.getSelfInfoModel().getRentDays().size()));

        // A new layout manager and adapter are set on each call, so the list is rebuilt from this
        // order rather than appended to.
        mRyRvPayItems.setLayoutManager(new RyLinearLayoutManager(context));
        ArrayList<String> data = new ArrayList<>();
        // A missing detail model or pay-item list leaves data empty, and the adapter then has no
        // rows.
        if (!NullPointUtils.isEmpty(order.getSelfDetailModel())) {
            ArrayList<PayItems> payItemsBeans = order.getSelfDetailModel().getPayItems();
            if (!NullPointUtils.isEmpty(payItemsBeans)) {
                for (PayItems bean : payItemsBeans) {
                    // item type 1 is left out of the listed pay items
                    if (!EqualsUtils.equals(bean.getItemType(), 1)) {
                        // Example: items of types 1, 2 and 3 yield two lines, each the template
                        // filled with the item's name and its total price after discount.
                        data.add(context.getString(R.string.ry_trip_completed_tv_self_cost_pay_item_value, bean.getChineseName(), bean.getTotalPriceAfterDiscount()));
                    }
                }
            }
        }
        SelfCostPayItemAdapter adapter = new SelfCostPayItemAdapter(data);
        mRyRvPayItems.setAdapter(adapter);

        // An open dialog is dismissed first, so every call ends in a single fresh show.
        if (isShowing()) {
            this.dismiss();
        }

        show();
    }

    public interface SelfCostConfirmListener {
        void onConfirm();
    }
}
