/*
 * Shows the details of one order on a dispatch screen and sends the screen's taps to an
 * OrderDetailsPresenter, which createPresenter builds around this view. initTitleBar sets the
 * title, gives each button and tappable row one presenter call, and installs an empty via-point
 * adapter. The presenter then pushes data in through showOrder, showViaPoints and showAuditLog.
 * showOrder fills the text fields and uses numeric codes on the order to decide which buttons,
 * status image and optional rows are visible. Because viaPointAdapter is only created in
 * initTitleBar, showViaPoints must not run before it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.OrderDetailsView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.OrderDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class DispatchOrderDetailsView extends TitleView<DispatchOrderView> implements OrderDetailsView {

    /**
     * Each bound field is package-private rather than private, so
     * DispatchOrderDetailsView_ViewBinding, in the same package, can assign it directly using the
     * same resource id.
     */
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_ll_auditor)
    LinearLayout mRyLlAuditor;
    @BindView(R.id.ry_tv_use_car_type)
    TextView mRyTvUseCarType;
    @BindView(R.id.ry_tv_order_no)
    TextView mRyTvOrderNo;
    @BindView(R.id.ry_tv_submit_time)
    TextView mRyTvSubmitTime;
    @BindView(R.id.ry_tv_use_car_time)
    TextView mRyTvUseCarTime;
    @BindView(R.id.ry_tv_use_car_end_time)
    TextView mRyTvUseCarEndTime;
    @BindView(R.id.ry_tv_platform)
    TextView mRyTvPlatform;
    @BindView(R.id.ry_tv_organization)
    TextView mRyTvOrganization;
    @BindView(R.id.ry_tv_order_source)
    TextView mRyTvOrderSource;
    @BindView(R.id.ry_tv_car_type)
    TextView mRyTvCarType;
    @BindView(R.id.ry_tv_submit_account)
    TextView mRyTvSubmitAccount;
    @BindView(R.id.ry_tv_passenger_name_hint)
    TextView mRyTvPassengerNameHint;
    @BindView(R.id.ry_tv_passenger_name)
    TextView mRyTvPassengerName;
    @BindView(R.id.ry_tv_passenger_phone_hint)
    TextView mRyTvPassengerPhoneHint;
    @BindView(R.id.ry_tv_passenger_phone)
    TextView mRyTvPassengerPhone;
    @BindView(R.id.ry_tv_passenger_number)
    TextView mRyTvPassengerNumber;
    @BindView(R.id.ry_tv_get_on_address)
    TextView mRyTvGetOnAddress;
    @BindView(R.id.ry_tv_get_off_address)
    TextView mRyTvGetOffAddress;
    @BindView(R.id.ry_tv_estimated_mileage)
    TextView mRyTvEstimatedMileage;
    @BindView(R.id.ry_ll_car_reason)
    LinearLayout mRyLlCarReason;
    @BindView(R.id.ry_tv_dispatcher)
    TextView mRyTvDispatcher;
    @BindView(R.id.ry_ll_dispatcher)
    LinearLayout mRyLlDispatcher;
    @BindView(R.id.ry_tv_dispatch_time)
    TextView mRyTvDispatchTime;
    @BindView(R.id.ry_ll_dispatch_time)
    LinearLayout mRyLlDispatchTime;
    @BindView(R.id.ry_tv_invited_car)
    TextView mRyTvInvitedCar;
    @BindView(R.id.ry_ll_dispatch_invited_car)
    LinearLayout mRyLlDispatchInvitedCar;
    @BindView(R.id.ry_tv_dispatch_driver_info)
    TextView mRyTvDispatchDriverInfo;
    @BindView(R.id.ry_ll_dispatch_driver_info)
    LinearLayout mRyLlDispatchDriverInfo;
    /**
     * Hidden in the undispatched layout and shown otherwise; showOrder chooses its background
     * between a timeout image and a dispatched image.
     */
    @BindView(R.id.ry_iv_dispatch_status)
    ImageView mRyIvDispatchStatus;
    @BindView(R.id.ry_btn_dispatch)
    Button mRyBtnDispatch;
    @BindView(R.id.ry_btn_chargeback)
    Button mRyBtnChargeback;
    @BindView(R.id.ry_btn_self_driving_dispatch)
    Button mRyBtnSelfDrivingDispatch;
    @BindView(R.id.ry_ll_car_info)
    LinearLayout mRyLlCarInfo;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_tv_submit_plate_no)
    TextView mRyTvSubmitPlateNo;
    @BindView(R.id.ry_ll_submit_plate_no_container)
    LinearLayout mRyLlSubmitPlateNoContainer;
    @BindView(R.id.ry_tv_submit_organization_name)
    TextView mRyTvSubmitOrganizationName;
    @BindView(R.id.ry_ll_submit_organization_name_container)
    LinearLayout mRyLlSubmitOrganizationNameContainer;
    @BindView(R.id.ry_tv_service_type_name)
    TextView mRyTvServiceTypeName;
    @BindView(R.id.ry_ll_service_type_name_container)
    LinearLayout mRyLlServiceTypeNameContainer;

    /**
     * Assigned only in initTitleBar, so it is null until that method has run.
     */
    private ShowViaPointAdapter viaPointAdapter;

    public DispatchOrderDetailsView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }

    /**
     * Fills the screen from one order. When tag equals "TYPE_NO_DISPATCH" it shows the
     * undispatched layout, and for any other value it shows the dispatched layout. data, its order
     * info, tag and the plate number are dereferenced without checks, so none of them may be null.
     */
    @Override
    public void showOrder(String tag, GetOrderNewResponse data) {
        GetOrderResponse orderInfo = data.getOrderInfo();
        // Use matter 6 replaces the passenger name and phone labels with the manager hint strings;
        // for other values the labels are left as they are.
        if (orderInfo.getOrderUseMatter() == 6) {
            mRyTvPassengerNameHint.setText(getString(R.string.ry_audit_tv_manager_name_hint));
            mRyTvPassengerPhoneHint.setText(getString(R.string.ry_audit_tv_manager_phone_hint));
        }
        // In the undispatched case the dispatch button is shown and the status image hidden,
        // though the use matter 5 branch below can hide the button again.
        if (tag.equals("TYPE_NO_DISPATCH")) {
            mRyBtnDispatch.setVisibility(View.VISIBLE);
            mRyIvDispatchStatus.setVisibility(View.GONE);
            // For use matter 5, a plate of "--" shows dispatch and chargeback and gives the third
            // button the car dispatch label. Any other plate hides those two buttons and gives the
            // third button the driver dispatch label; the third button is visible either way.
            if (orderInfo.getOrderUseMatter() == 5) {
                mRyBtnDispatch.setText(getString(R.string.ry_dispatch_tv_manual_dispatch_title_hint));
                mRyBtnDispatch.setVisibility(orderInfo.getPlateNo().equals("--") ? View.VISIBLE : View.GONE);
                mRyBtnChargeback.setVisibility(orderInfo.getPlateNo().equals("--") ? View.VISIBLE : View.GONE);
                mRyBtnSelfDrivingDispatch.setText(orderInfo.getPlateNo().equals("--")
                        ? getString(R.string.ry_dispatch_tv_car_dispatch_title_hint)
                        : getString(R.string.ry_dispatch_tv_driver_dispatch_title_hint));
                mRyBtnSelfDrivingDispatch.setVisibility(View.VISIBLE);
            } else {
                // Dispatch way 2 gives the button the car dispatch label and 3 the driver dispatch
                // label; there is no default branch, so any other value leaves the label
                // unchanged.
                switch (orderInfo.getDispatchWay()) {
                    case 2:
                        mRyBtnDispatch.setText(getString(R.string.ry_dispatch_tv_car_dispatch_title_hint));
                        break;
                    case 3:
                        mRyBtnDispatch.setText(getString(R.string.ry_dispatch_tv_driver_dispatch_title_hint));
                        break;
                }
            }
        } else {
            // Here only the dispatch button is hidden and the status image shown; the chargeback
            // and third buttons are not touched.
            mRyBtnDispatch.setVisibility(View.GONE);
            mRyIvDispatchStatus.setVisibility(View.VISIBLE);
        }
        mRyTvUseCarType.setText(orderInfo.getOrderUseMatterName());
        mRyTvOrderNo.setText(orderInfo.getOrderNo());
        mRyTvSubmitTime.setText(orderInfo.getSubmitTime());
        mRyTvUseCarTime.setText(orderInfo.getUseTime());
        mRyTvUseCarEndTime.setText(orderInfo.getExpectedEndTime());
        mRyTvPlatform.setText(orderInfo.getPlatformName());
        mRyTvOrganization.setText(orderInfo.getOrganizationName());
        mRyTvOrderSource.setText(orderInfo.getOrderSourceDescribe());//来源
        mRyTvCarType.setText(orderInfo.getTaxiTypeName());
        mRyTvSubmitAccount.setText(orderInfo.getApplyMan());
        mRyTvPassengerName.setText(orderInfo.getName());
        mRyTvPassengerPhone.setText(orderInfo.getPhone());
        // String.valueOf turns the count into text, so setText does not read a number as a string
        // resource id.
        mRyTvPassengerNumber.setText(String.valueOf(orderInfo.getPassengerNumber()));
        mRyTvGetOnAddress.setText(orderInfo.getBegining());
        mRyTvGetOffAddress.setText(orderInfo.getEnd());
        // The estimated distance is inserted into the kilometre format string rather than shown
        // raw.
        mRyTvEstimatedMileage.setText(getFormattedString(R.string.ry_audit_tv_mileage_kilometre, orderInfo.getExceptKm()));
        // Result 2 together with status 6 selects the timeout image. Any other pair, for example
        // result 2 with status 1, selects the dispatched image.
        if (orderInfo.getOrderResult() == 2
                && orderInfo.getOrderStatus() == 6) {
            mRyIvDispatchStatus.setBackgroundResource(R.drawable.ry_disptach_timeout);
        } else {
            mRyIvDispatchStatus.setBackgroundResource(R.drawable.ry_dispatch_dispatched);
        }
        // The title bar's right text appears only when all four conditions hold: a plate other
        // than "--", status 1, use matter 1, and an order mode other than 2. Tapping it calls
        // onOrderCancelled, and when any condition fails nothing is set here.
        if (!orderInfo.getPlateNo().equals("--")
                && orderInfo.getOrderStatus() == 1
                && orderInfo.getOrderUseMatter() == 1
                && orderInfo.getOrderMode() != 2) {
            getTopView().setRightTvText(getString(R.string.ry_dispatch_tv_again_dispatched_hint));
            getTopView().setRightTvColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
            getTopView().setRightTvListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    getPresenter().onOrderCancelled();
                }
            });
        }
        // The dispatcher, dispatch time and assigned plate rows are shown together, and only when
        // a dispatcher is present; the driver row also needs a driver phone.
        if (!NullPointUtils.isEmpty(orderInfo.getDispatcher())) {
            mRyLlDispatcher.setVisibility(View.VISIBLE);
            mRyTvDispatcher.setText(orderInfo.getDispatcherName());
            mRyLlDispatchTime.setVisibility(View.VISIBLE);
            mRyTvDispatchTime.setText(orderInfo.getAcceptTime());
            mRyLlDispatchInvitedCar.setVisibility(View.VISIBLE);
            mRyTvInvitedCar.setText(orderInfo.getPlateNo());
            if (!NullPointUtils.isEmpty(orderInfo.getDriverPhone())) {
                mRyLlDispatchDriverInfo.setVisibility(View.VISIBLE);
                // Driver name and phone are joined with a slash, so name N and phone P display as
                // "N/P".
                mRyTvDispatchDriverInfo.setText(String.format("%s/%s", orderInfo.getDriverName(), orderInfo.getDriverPhone()));
            }
        }
        // The submit plate, submit organization and service type rows are shown for use matter 6
        // and hidden explicitly otherwise, so each call sets their visibility either way.
        if (EqualsUtils.equals(orderInfo.getOrderUseMatter(), 6)) {
            mRyLlSubmitPlateNoContainer.setVisibility(View.VISIBLE);
            mRyLlSubmitOrganizationNameContainer.setVisibility(View.VISIBLE);
            mRyLlServiceTypeNameContainer.setVisibility(View.VISIBLE);
            mRyTvSubmitPlateNo.setText(orderInfo.getSubmitPlateNo());
            mRyTvSubmitOrganizationName.setText(orderInfo.getSubmitOrganizationName());
            mRyTvServiceTypeName.setText(orderInfo.getServiceTypeName());
        } else {
            mRyLlSubmitPlateNoContainer.setVisibility(View.GONE);
            mRyLlSubmitOrganizationNameContainer.setVisibility(View.GONE);
            mRyLlServiceTypeNameContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title and connects each tappable control to one presenter call; it dereferences the
     * bound fields, so the layout must already be bound.
     */
    @Override
    public void initTitleBar(View titleBarView) {
        getTopView().setTitle(getContext().getString(R.string.ry_audit_tv_order_details_title_hint));
        // Dispatch calls onOrderFinished, chargeback calls onOrderReset, the third button calls
        // onOrderAccepted, and the car reason row calls onOrderStarted.
        mRyBtnDispatch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().onOrderFinished();
            }
        });
        mRyBtnChargeback.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().onOrderReset();
            }
        });
        mRyBtnSelfDrivingDispatch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().onOrderAccepted();
            }
        });
        mRyLlCarReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().onOrderStarted();
            }
        });

        // The adapter starts with an empty list and is filled later by showViaPoints through
        // setList.
        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(getContext()));
        viaPointAdapter = new ShowViaPointAdapter(new ArrayList<ViaPoint>());
        mRyRvViaPoint.setAdapter(viaPointAdapter);

        mRyLlAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showOrderInfo();
            }
        });
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(getHostContext(), this);
    }

    @Override
    public void showViaPoints(ArrayList<ViaPoint> viaPoints) {
        // Replaces the adapter's contents, which needs viaPointAdapter to exist, so initTitleBar
        // must have run first.
        viaPointAdapter.setList(viaPoints);
    }

    @Override
    public void showAuditLog(AuditLogInfo auditLogInfo) {
        // With audit information the auditor text is set; with none the whole auditor row is
        // hidden.
        if (!NullPointUtils.isEmpty(auditLogInfo)) {
            mRyTvAuditor.setText(auditLogInfo.getAuditorStr());
        } else {
            mRyLlAuditor.setVisibility(View.GONE);
        }
    }
}
