/*
 * A dispatch screen that shows one order's details and forwards the dispatcher's taps to a
 * ManualDispatchPresenter. The base class obtains the presenter from createPresenter. initTitleBar
 * sets the default title, hooks four click targets to presenter calls and installs an empty
 * via-point list. The presenter then pushes data back through the TripDetailView callbacks:
 * showTripDetail fills the text rows and adjusts title and visibility from the dispatch way and
 * use matter, showRoutePoints swaps the via-point list, and two callbacks overwrite the choose-car
 * and choose-driver texts. showRoutePoints relies on initTitleBar having created viaPointAdapter
 * first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.ManualDispatchListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ManualDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import sdk.client.lib.common.mvp.base.host.HostContext;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class ManualDispatchView extends BaseTitleView<ManualDispatchListView> implements TripDetailView {

    @BindView(R.id.ry_tv_get_on_address)
    TextView mRyTvGetOnAddress;
    @BindView(R.id.ry_btn_confirm_dispatch)
    Button mRyBtnConfirmDispatch;
    @BindView(R.id.ry_tv_car_type)
    TextView mRyTvCarType;
    @BindView(R.id.ry_tv_organization)
    TextView mRyTvOrganization;
    @BindView(R.id.ry_tv_choose_available_driver)
    TextView mRyTvChooseAvailableDriver;
    @BindView(R.id.ry_tv_choose_available_car)
    TextView mRyTvChooseAvailableCar;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_tv_service_type)
    TextView mRyTvServiceType;
    @BindView(R.id.ry_tv_passenger_name)
    TextView mRyTvPassengerName;
    @BindView(R.id.ry_tv_order_no)
    TextView mRyTvOrderNo;
    @BindView(R.id.ry_ll_car_reason)
    LinearLayout mRyLlCarReason;
    @BindView(R.id.ry_tv_intentional_car)
    TextView mRyTvIntentionalCar;
    @BindView(R.id.ry_tv_use_car_end_time)
    TextView mRyTvUseCarEndTime;
    @BindView(R.id.ry_tv_car_unit)
    TextView mRyTvCarUnit;
    @BindView(R.id.ry_ll_intentional_car)
    LinearLayout mRyLlIntentionalCar;
    @BindView(R.id.ry_tv_get_off_address)
    TextView mRyTvGetOffAddress;
    @BindView(R.id.ry_tv_submit_time)
    TextView mRyTvSubmitTime;
    @BindView(R.id.ry_ll_choose_available_car)
    LinearLayout mRyLlChooseAvailableCar;
    @BindView(R.id.ry_ll_choose_available_driver)
    LinearLayout mRyLlChooseAvailableDriver;
    @BindView(R.id.ry_tv_passenger_name_hint)
    TextView mRyTvPassengerNameHint;
    @BindView(R.id.ry_tv_use_car_time)
    TextView mRyTvUseCarTime;
    @BindView(R.id.ry_tv_passenger_number)
    TextView mRyTvPassengerNumber;
    @BindView(R.id.ry_tv_passenger_phone)
    TextView mRyTvPassengerPhone;
    @BindView(R.id.ry_tv_use_car_type)
    TextView mRyTvUseCarType;
    @BindView(R.id.ry_tv_passenger_phone_hint)
    TextView mRyTvPassengerPhoneHint;
    /**
     * Stays null until initTitleBar runs; showRoutePoints dereferences it without a check.
     */
    private ShowViaPointAdapter viaPointAdapter;

    public ManualDispatchView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected ManualDispatchPresenter createPresenter() {
        // The presenter receives this view so it can call back into the TripDetailView methods
        // below.
        return new ManualDispatchPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar(View view) {
        // Default title, which showTripDetail replaces only when the dispatch way is 2 or 3.
        topView.setTitle(getActivity().getString(
                R.string.ry_dispatch_tv_manual_dispatch_title_hint));
        // The confirm button asks the presenter for the manual driver list.
        mRyBtnConfirmDispatch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showManualDriverList();
            }
        });
        // Tapping the car reason row calls onManualStart on the presenter.
        mRyLlCarReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onManualStart();
            }
        });
        // The list starts empty; showRoutePoints later replaces its contents through the adapter.
        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(getActivity()));
        ArrayList<ViaPoint> viaPoints = new ArrayList<>();
        viaPointAdapter = new ShowViaPointAdapter(viaPoints);
        mRyRvViaPoint.setAdapter(viaPointAdapter);
        // The choose-car text triggers onManualConfirm, and the choose-driver text below triggers
        // onManualCancel.
        mRyTvChooseAvailableCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onManualConfirm();
            }
        });
        mRyTvChooseAvailableDriver.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onManualCancel();
            }
        });
    }

    @Override
    public void showTripDetail(GetOrderNewResponse response) {
        // response and its order info must be non-null, because nothing here checks before the
        // getters are called.
        GetOrderResponse orderInfo = response.getOrderInfo();
        // use matter 6 shows the manager's name and phone hints
        if (orderInfo.getOrderUseMatter() == 6) {
            mRyTvPassengerNameHint.setText(getString(R.string.ry_audit_tv_manager_name_hint));
            mRyTvPassengerPhoneHint.setText(getString(R.string.ry_audit_tv_manager_phone_hint));
        }
        // Any dispatch way other than 2 or 3 keeps the default title and both choose rows. Rows
        // are only ever set to GONE here, so a later call with another way does not show them
        // again.
        switch (orderInfo.getDispatchWay()) {
            case 2: // dispatch by car
                topView.setTitle(getActivity().getString(R.string.ry_dispatch_tv_car_dispatch_title_hint));
                mRyLlChooseAvailableDriver.setVisibility(View.GONE);
                break;
            case 3: // dispatch by driver
                topView.setTitle(getActivity().getString(R.string.ry_dispatch_tv_driver_dispatch_title_hint));
                mRyLlChooseAvailableCar.setVisibility(View.GONE);
                break;
        }
        mRyTvUseCarType.setText(orderInfo.getOrderUseMatterName());
        mRyTvOrderNo.setText(orderInfo.getOrderNo());
        mRyTvSubmitTime.setText(orderInfo.getSubmitTime());
        mRyTvUseCarTime.setText(orderInfo.getUseTime());
        mRyTvUseCarEndTime.setText(orderInfo.getExpectedEndTime());
        mRyTvOrganization.setText(orderInfo.getOrganizationName());
        mRyTvCarType.setText(orderInfo.getTaxiTypeName());
        mRyTvPassengerName.setText(orderInfo.getName());
        mRyTvPassengerPhone.setText(orderInfo.getPhone());
        // The count is turned into a string first, because an int passed to setText would be read
        // as a string resource id.
        mRyTvPassengerNumber.setText(String.valueOf(orderInfo.getPassengerNumber()));
        mRyTvGetOnAddress.setText(orderInfo.getBegining());
        mRyTvGetOffAddress.setText(orderInfo.getEnd());
        // The row is shown only when use matter equals 6, for example 6 gives VISIBLE and 3 gives
        // GONE. Unlike the hint branch above, this sets the state on every call.
        mRyLlIntentionalCar.setVisibility(
                EqualsUtils.equals(Integer.valueOf(orderInfo.getOrderUseMatter()),
                        Integer.valueOf(6)) ? View.VISIBLE : View.GONE);
        // The plate and unit texts are filled even when their row is hidden.
        mRyTvIntentionalCar.setText(orderInfo.getSubmitPlateNo());
        mRyTvCarUnit.setText(orderInfo.getSubmitOrganizationName());
        mRyTvServiceType.setText(orderInfo.getServiceTypeName());
    }

    @Override
    public void showRoutePoints(ArrayList<ViaPoint> mViaPoints) {
        // Replaces whatever list the adapter held, starting from the empty one made in
        // initTitleBar.
        viaPointAdapter.setList(mViaPoints);
    }

    @Override
    public void showTripStatus(String currentStatusHint) {
        // The status hint overwrites the choose-driver text, which is also the view that triggers
        // onManualCancel.
        mRyTvChooseAvailableDriver.setText(currentStatusHint);
    }

    @Override
    public void showTripNotice(String tripNotice) {
        // The notice overwrites the choose-car text, which is also the view that triggers
        // onManualConfirm.
        mRyTvChooseAvailableCar.setText(tripNotice);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // Adds nothing to the base class behaviour.
        super.onViewCreated(savedInstanceState, view);
    }

}
