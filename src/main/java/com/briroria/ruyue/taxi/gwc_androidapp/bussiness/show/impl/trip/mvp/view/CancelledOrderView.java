/*
 * Fills a read-only screen for a cancelled order. The presenter built in createPresenter pushes
 * order data, via points, the audit log and the cancel reason in through the OrderDetailView
 * callbacks. Taps on the remark icon, the car-info row and the auditor row go back to that
 * presenter. Most views are looked up with findViewById in initTitleBar, while the auditor and
 * end-time views are injected by CancelledOrderView_ViewBinding. Both steps must finish before any
 * show method runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CancelledOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditStatusInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.List;

public class CancelledOrderView extends TitleView<OrderNavigator> implements OrderDetailView {

    /**
     * Assigned in initTitleBar, and every show method dereferences them without a null check, so
     * initTitleBar must run first.
     */
    private TextView orderStatusText;
    private TextView orderNoText;
    private TextView serviceTypeText;
    private TextView useCarNameHintText;
    private TextView useCarNameText;
    private TextView useCarNumberText;
    private TextView useCarTimeText;
    private TextView getOnAddressText;
    private TextView getOffAddressText;
    private ImageView remarkIcon;
    private TextView reasonHintText;
    private TextView reasonContentText;
    private RecyclerView viaPointList;
    private ShowViaPointAdapter viaPointAdapter;
    private LinearLayout carInfoLayout;
    /**
     * Injected by CancelledOrderView_ViewBinding rather than findViewById, which is why these
     * fields are package-private instead of private.
     */
    @BindView(R.id.ry_ll_auditor)
    LinearLayout mRyLlAuditor;
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_tv_end_time)
    TextView mRyTvEndTime;

    public CancelledOrderView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * A reason that NullPointUtils.isEmpty reports as empty is replaced by a fixed placeholder
     * text, so the row is always written. showAuditLog also reuses this method to show
     * audit-failure text.
     */
    @Override
    public void showCancelReason(String reason) {
        if (!NullPointUtils.isEmpty(reason)) {
            reasonContentText.setText(reason);
        }else{
            reasonContentText.setText("无");
        }
    }

    @Override
    public void initTitleBar(View activeLayout) {
        getTopView().setTitle(getContext().getString(R.string.ry_trip_tv_order_information_title_hint));
        orderStatusText = activeLayout.findViewById(R.id.ry_tv_order_status);
        orderNoText = activeLayout.findViewById(R.id.ry_tv_order_no);
        serviceTypeText = activeLayout.findViewById(R.id.ry_tv_service_type_name);
        useCarNameHintText = activeLayout.findViewById(R.id.ry_tv_use_car_name_hint);
        useCarNameText = activeLayout.findViewById(R.id.ry_tv_use_car_name);
        remarkIcon = activeLayout.findViewById(R.id.ry_iv_remark);
        remarkIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openOrderDetail();
            }
        });
        useCarNumberText = activeLayout.findViewById(R.id.ry_tv_use_car_number);
        useCarTimeText = activeLayout.findViewById(R.id.ry_tv_use_car_time);
        getOnAddressText = activeLayout.findViewById(R.id.ry_tv_get_on_address);
        getOffAddressText = activeLayout.findViewById(R.id.ry_tv_get_off_address);
        reasonHintText = activeLayout.findViewById(R.id.ry_tv_reason_hint);
        reasonContentText = activeLayout.findViewById(R.id.ry_tv_reason_content);
        viaPointList = activeLayout.findViewById(R.id.ry_rv_via_point);
        // The adapter starts with an empty list so the RecyclerView is usable before data arrives,
        // and showViaPoints later replaces the content.
        viaPointList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        viaPointAdapter = new ShowViaPointAdapter(new ArrayList<>());
        viaPointList.setAdapter(viaPointAdapter);
        carInfoLayout = activeLayout.findViewById(R.id.ry_ll_car_info);
        carInfoLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openOrderRecord();
            }
        });
        mRyLlAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openAuditPage();
            }
        });
    }

    @Override
    protected CancelledOrderPresenter createPresenter() {
        return new CancelledOrderPresenter(getHostContext(), this);
    }

    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPoints) {
        viaPointAdapter.setList(viaPoints);
    }

    @Override
    public void showOrderInfo(GetOrderNewResponse orderInfo, boolean isVip) {
        GetOrderResponse order = orderInfo.getOrderInfo();
        // A use-matter code of 6 swaps the name hint for the ry_my_trip_tv_use_law_car_name_hint
        // string, and any other code keeps the layout's hint.
        if (order.getOrderUseMatter() == 6) {
            useCarNameHintText.setText(getString(R.string.ry_my_trip_tv_use_law_car_name_hint));
        }
        orderNoText.setText(order.getOrderNo());
        if (!NullPointUtils.isEmpty(order.getOrderUseMatterName())) {
            serviceTypeText.setVisibility(View.VISIBLE);
            serviceTypeText.setText(order.getOrderUseMatterName());
        }
        // Joins name and phone, for example name "A" and phone "100" give "A(100)".
        useCarNameText.setText(order.getName() + "(" + order.getPhone() + ")");
        // String.valueOf turns the count into text, for example 3 becomes "3". A plain int passed
        // to setText would be taken as a string resource id.
        useCarNumberText.setText(String.valueOf(order.getPassengerNumber()));
        useCarTimeText.setText(order.getUseTime());
        mRyTvEndTime.setText(order.getExpectedEndTime());
        getOnAddressText.setText(order.getBegining());
        getOffAddressText.setText(order.getEnd());

        orderStatusText.setText(order.getOrderStatusStr());

        // The VIP flag only reveals the remark icon, whose tap opens the order detail.
        if (isVip) {
            remarkIcon.setVisibility(View.VISIBLE);
        }
        // The car-info row, whose tap opens the order record, appears only when the response
        // carries car info.
        if (!NullPointUtils.isEmpty(orderInfo.getCarInfo())) {
            carInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAuditLog(AuditLogInfo auditLogInfo) {
        if (!NullPointUtils.isEmpty(auditLogInfo)) {
            mRyTvAuditor.setText(auditLogInfo.getAuditorStr());
            List<AuditStatusInfo> auditStatusInfoList = auditLogInfo.getAuditStatusInfoList();
            for (AuditStatusInfo auditStatusInfo : auditStatusInfoList) {
                if (auditStatusInfo.getComplete() == 2) {
                    reasonHintText.setText(getContext().getString(R.string.ry_trip_tv_audit_fail_reason_hint));
                    showCancelReason(auditStatusInfo.getText());
                    return;
                }
            }
        } else {
            mRyLlAuditor.setVisibility(View.GONE);
        }
    }
}
