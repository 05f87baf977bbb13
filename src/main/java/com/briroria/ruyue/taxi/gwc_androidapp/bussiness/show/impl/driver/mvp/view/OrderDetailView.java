/*
 * Fills an order detail screen from one GetOrderResponse and a list of via points.
 * OrderDetailsPresenter pushes both in through showOrderInfo and showViaPoints. onViewCreated
 * looks up every widget before any data arrives, so these callbacks must not run until the view is
 * created. Two taps go back to the presenter: the QR image calls openNavigation and the cost
 * details text calls openTripDetail. The order's status and result codes decide which of the
 * money, time and cost rows stay visible.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderDetailActions;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.ViaPointAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.OrderDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import app.ui.click.SingleClickListener;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * The contract interface has the same simple name as this class, so the implements clause has to
 * spell out its full package.
 */
public class OrderDetailView extends BaseWaitView<OrderDetailActions>
        implements com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderDetailView {

    private TextView orderStatusText;
    private TextView orderTypeText;
    private LinearLayout moneyLayout;
    private TextView orderMoneyText;
    private TextView orderNoText;
    private TextView paymentCompanyText;
    private TextView useCarNameText;
    private TextView useCarNumberText;
    private LinearLayout getOnTimeLayout;
    private TextView getOnTimeText;
    private LinearLayout getOffTimeLayout;
    private TextView getOffTimeText;
    private LinearLayout useCarTimeLayout;
    private TextView useCarTimeText;
    private TextView getOnAddressText;
    private TextView getOffAddressText;
    private TextView mileageText;
    private TextView orderSourceText;
    private ImageView qrCodeImage;
    private TextView costDetailsText;

    private BaseRecyclerView addressList;
    private ViaPointAddressAdapter addressAdapter;


    public OrderDetailView(@NonNull HostContext viewContext) {
        super(viewContext);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initView(rootView);
    }

    private void initView(View view) {
        topView.setTitle(getContext().getString(R.string.ry_driver_order_tv_order_details_title_hint));

        orderStatusText = view.findViewById(R.id.ry_tv_order_status);
        orderTypeText = view.findViewById(R.id.ry_tv_order_type);
        moneyLayout = view.findViewById(R.id.ry_ll_order_money);
        orderMoneyText = view.findViewById(R.id.ry_tv_order_money);
        orderNoText = view.findViewById(R.id.ry_tv_order_no);
        paymentCompanyText = view.findViewById(R.id.ry_tv_payment_company);
        useCarNameText = view.findViewById(R.id.ry_tv_use_car_name);
        useCarNumberText = view.findViewById(R.id.ry_tv_use_car_number);
        getOnTimeLayout = view.findViewById(R.id.ry_ll_get_on_time);
        getOnTimeText = view.findViewById(R.id.ry_tv_get_on_time);
        getOffTimeLayout = view.findViewById(R.id.ry_ll_get_off_time);
        getOffTimeText = view.findViewById(R.id.ry_tv_get_off_time);
        useCarTimeLayout = view.findViewById(R.id.ry_ll_use_car_time);
        useCarTimeText = view.findViewById(R.id.ry_tv_use_car_time);
        getOnAddressText = view.findViewById(R.id.ry_tv_get_on_address);
        getOffAddressText = view.findViewById(R.id.ry_tv_get_off_address);
        mileageText = view.findViewById(R.id.ry_tv_mileage);
        orderSourceText = view.findViewById(R.id.ry_tv_order_source);
        qrCodeImage = view.findViewById(R.id.ry_iv_qr_code);
        qrCodeImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openNavigation();
            }
        });
        costDetailsText = view.findViewById(R.id.ry_tv_cost_details);
        costDetailsText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openTripDetail();
            }
        });

        addressList = view.findViewById(R.id.ry_rv_address);
        addressList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        // Starts with an empty via-point list. showViaPoints later replaces it in full.
        addressAdapter = new ViaPointAddressAdapter(new ArrayList<ViaPoint>());
        addressList.setAdapter(addressAdapter);
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(getHostContext(), this);
    }

    @Override
    public void showOrderInfo(GetOrderResponse order) {
        orderStatusText.setText(order.getOrderStatusStr());
        // Type 0 gets the personal-order label. Any other value, including one not listed anywhere
        // here, gets the organization-order label.
        if (order.getType() == 0) {
            orderTypeText.setText(getContext().getString(R.string.ry_driver_order_tv_personal_order_hint));
        } else {
            orderTypeText.setText(getContext().getString(R.string.ry_driver_order_tv_organization_order_hint));
        }
        // The payable amount is passed as a Double to the format argument of the ry_tv_cost
        // string.
        orderMoneyText.setText(getContext().getString(R.string.ry_tv_cost, Double.valueOf(order.getOrderAmountPayable())));
        orderNoText.setText(order.getOrderNo());
        // Writes the name followed by the phone in parentheses, so name A and phone 123 give
        // A(123). A null part appears as the text null, because string concatenation writes nulls
        // that way.
        useCarNameText.setText(order.getName() + "(" + order.getPhone() + ")");
        // The number is turned into a String so that setText shows it as text. An int passed to
        // setText would be looked up as a resource id instead.
        useCarNumberText.setText(String.valueOf(order.getPassengerNumber()));
        getOnTimeText.setText(order.getGetonTime());
        getOffTimeText.setText(order.getEndTime());
        useCarTimeText.setText(order.getUseTime());
        getOnAddressText.setText(order.getBegining());
        getOffAddressText.setText(order.getEnd());
        // Converted to text for the same reason as the passenger number above.
        mileageText.setText(String.valueOf(order.getActualKm()));
        orderSourceText.setText(order.getOrderSourceDescribe());

        // Status 0 hides the status, money, boarding-time, alighting-time and cost rows and shows
        // the use-car time row. Visibility is changed only in this branch and the one below and is
        // never set back, so in other cases each row keeps its layout default.
        if (order.getOrderStatus() == 0) {
            orderStatusText.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.GONE);
            getOnTimeLayout.setVisibility(View.GONE);
            getOffTimeLayout.setVisibility(View.GONE);
            costDetailsText.setVisibility(View.GONE);
            useCarTimeLayout.setVisibility(View.VISIBLE);
        }

        // Results 2 to 5 hide the same rows as status 0 but leave the status text visible. Both
        // checks can match the same order, and the second only repeats or adds to what the first
        // hid. For example, status 0 with result 3 ends with both the status text and the money
        // row hidden.
        int orderResult = order.getOrderResult();
        if (orderResult == 2
                || orderResult == 3
                || orderResult == 4
                || orderResult == 5) {
            moneyLayout.setVisibility(View.GONE);
            getOnTimeLayout.setVisibility(View.GONE);
            getOffTimeLayout.setVisibility(View.GONE);
            costDetailsText.setVisibility(View.GONE);
            useCarTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPoints) {
        addressAdapter.setList(viaPoints);
    }
}
