/*
 * Shows one order's details for pickup: plate, use time, start and end points, reason, remark,
 * passenger name, via points and an optional QR-code icon. initTitleBar wires the click listeners
 * and builds the via-point list, so it must have run before showOrderInfo receives via points.
 * Long reason and remark texts are cut to one line with an arrow. Tapping the cut text or its
 * arrow asks the presenter to open the order, and the phone and QR icons also call the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.MidwayAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.PickUpCarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.PickUpOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.PickUpCarContentPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class PickUpCarContentView extends BaseTitleView<PickUpCarView> implements PickUpOrderView {

    @BindView(R.id.ry_tv_plate_no)
    TextView mRyTvPlateNo;
    @BindView(R.id.ry_tv_use_car_time)
    TextView mRyTvUseCarTime;
    @BindView(R.id.ry_tv_get_on_address)
    TextView mRyTvGetOnAddress;
    @BindView(R.id.ry_tv_get_off_address)
    TextView mRyTvGetOffAddress;
    @BindView(R.id.ry_tv_reason)
    TextView mRyTvReason;
    @BindView(R.id.ry_tv_remark)
    TextView mRyTvRemark;
    @BindView(R.id.ry_tv_use_car_name)
    TextView mRyTvUseCarName;
    @BindView(R.id.ry_iv_call_phone)
    ImageView mRyIvCallPhone;
    @BindView(R.id.ry_iv_reason)
    ImageView mRyIvReason;
    @BindView(R.id.ry_iv_remark)
    ImageView mRyIvRemark;
    @BindView(R.id.ry_iv_qrcode)
    ImageView mRyIvQrcode;

    /**
     * Looked up in initTitleBar from the view passed there, rather than bound like the fields
     * above.
     */
    private BaseRecyclerView addressList;
    private MidwayAddressAdapter midwayAdapter;

    public PickUpCarContentView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showOrderInfo(GetOrderResponse order) {
        //订单信息
        mRyTvPlateNo.setText(getFormattedString(R.string.ry_driver_main_tv_plate_no_hint, order.getPlateNo()));
        mRyTvUseCarTime.setText(getFormattedString(R.string.ry_driver_main_tv_use_car_time_hint, DateUtils.formatShortDateTime(order.getUseTime())));
        mRyTvGetOnAddress.setText(order.getBegining());
        mRyTvGetOffAddress.setText(order.getEnd());
        //显示原因和备注
        mRyTvReason.setText(getFormattedString(R.string.ry_driver_main_tv_reason_hint, order.getRemark()));
        mRyTvRemark.setText(getFormattedString(R.string.ry_driver_main_tv_remark_hint, order.getNote()));
        mRyTvUseCarName.setText(getFormattedString(R.string.ry_driver_main_tv_use_car_name_hint, order.getName()));
        //显示途经地址
        if (!NullPointUtils.isEmpty(order.getViaPoints())) {
            // The list is only replaced when the new order has via points, so an order without any
            // leaves the points already on screen.
            midwayAdapter.setList(order.getViaPoints());
        }
        //当行作理由 大于1时显示下按钮，否则隐藏
        Layout reasonLayout = mRyTvReason.getLayout();
        // Two or more lines, or one line already cut with an ellipsis, collapse to one line and
        // show the arrow. A single whole line hides the arrow.
        if (reasonLayout != null && (reasonLayout.getLineCount() > 1 || reasonLayout.getEllipsisCount(0) > 0)) {
            // After this first collapse the line count is 1, so on a later call only
            // getEllipsisCount(0) > 0 keeps the arrow visible. For example, a reason that wraps to
            // 3 lines becomes one line ending in an ellipsis, and the arrow shows both times.
            // getLayout is null before the TextView has been laid out, and in that case the arrow
            // is hidden.
            mRyTvReason.setMaxLines(1);
            mRyTvReason.setEllipsize(TextUtils.TruncateAt.END);
            mRyIvReason.setVisibility(View.VISIBLE);
        } else {
            mRyIvReason.setVisibility(View.GONE);
        }
        // The remark follows the same rule as the reason, using its own arrow.
        Layout remarkLayout = mRyTvRemark.getLayout();
        if (remarkLayout != null && (remarkLayout.getLineCount() > 1 || remarkLayout.getEllipsisCount(0) > 0)) {
            mRyTvRemark.setMaxLines(1);
            mRyTvRemark.setEllipsize(TextUtils.TruncateAt.END);
            mRyIvRemark.setVisibility(View.VISIBLE);
        } else {
            mRyIvRemark.setVisibility(View.GONE);
        }
        // Only a value of exactly 1 shows the QR icon; 0 or any other number hides it.
        mRyIvQrcode.setVisibility(order.getIsQRCode() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Despite its name, this method requires the passed view to contain ry_rv_address, and it sets
     * up the call-phone listener and the via-point adapter.
     */
    @Override
    public void initTitleBar(View titleBarView) {
        //拨打电话
        mRyIvCallPhone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().callPassenger();
            }
        });
        addressList = titleBarView.findViewById(R.id.ry_rv_address);
        addressList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        midwayAdapter = new MidwayAddressAdapter(new ArrayList<>());
        // Starts empty until showOrderInfo fills it.
        addressList.setAdapter(midwayAdapter);
        //事由的点击事件
        mRyTvReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap on the text opens the order only while the arrow is visible, which happens
                // when the text has been cut. Taps on a short reason are ignored.
                if (mRyIvReason.getVisibility() == View.VISIBLE) {
                    getPresenter().navigateToOrder();
                }
            }
        });
        mRyIvReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The arrow opens the order without any check, because it is visible only when the
                // text has been cut.
                getPresenter().navigateToOrder();
            }
        });
        mRyTvRemark.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same rule as the reason text, keyed to the remark arrow.
                if (mRyIvRemark.getVisibility() == View.VISIBLE) {
                    getPresenter().navigateToOrder();
                }
            }
        });
        mRyIvRemark.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().navigateToOrder();
            }
        });
        mRyIvQrcode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The presenter makes the QR request. The icon is shown only when getIsQRCode() is
                // 1.
                getPresenter().requestSmartKeyQrCode();
            }
        });
    }

    @Override
    protected PickUpCarContentPresenter createPresenter() {
        return new PickUpCarContentPresenter(getHostContext(), this);
    }
}
