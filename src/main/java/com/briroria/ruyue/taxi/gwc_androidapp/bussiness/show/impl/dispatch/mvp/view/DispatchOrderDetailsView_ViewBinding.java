/*
 * Assigns every bound view field of a DispatchOrderDetailsView from an inflated layout in one
 * constructor pass. Each lookup calls Utils.findRequiredViewAsType, which finds the view by id
 * under source and casts it to the given class. If the view is absent or of another type, it
 * throws IllegalStateException naming the field. The fields are written directly, so they must be
 * reachable from this package.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

/**
 * Extends the title view binding, so one object binds both the base title view's fields and this
 * view's fields.
 */
public class DispatchOrderDetailsView_ViewBinding extends TitleView_ViewBinding {
    @UiThread
    public DispatchOrderDetailsView_ViewBinding(DispatchOrderDetailsView target, View source) {
        // The superclass constructor runs first and binds the fields declared by the base title
        // view, before any field of this class is assigned.
        super(target, source);

        // The quoted description is used only in the error message when a lookup fails.
        // showAuditLog later either writes this auditor text or hides its row.
        target.mRyTvAuditor = Utils.findRequiredViewAsType(source, R.id.ry_tv_auditor, "field 'mRyTvAuditor'", TextView.class);
        target.mRyLlAuditor = Utils.findRequiredViewAsType(source, R.id.ry_ll_auditor, "field 'mRyLlAuditor'", LinearLayout.class);
        target.mRyTvUseCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_type, "field 'mRyTvUseCarType'", TextView.class);
        target.mRyTvOrderNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_no, "field 'mRyTvOrderNo'", TextView.class);
        target.mRyTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_time, "field 'mRyTvSubmitTime'", TextView.class);
        target.mRyTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_time, "field 'mRyTvUseCarTime'", TextView.class);
        target.mRyTvUseCarEndTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_end_time, "field 'mRyTvUseCarEndTime'", TextView.class);
        target.mRyTvPlatform = Utils.findRequiredViewAsType(source, R.id.ry_tv_platform, "field 'mRyTvPlatform'", TextView.class);
        target.mRyTvOrganization = Utils.findRequiredViewAsType(source, R.id.ry_tv_organization, "field 'mRyTvOrganization'", TextView.class);
        target.mRyTvOrderSource = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_source, "field 'mRyTvOrderSource'", TextView.class);
        target.mRyTvCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
        target.mRyTvSubmitAccount = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_account, "field 'mRyTvSubmitAccount'", TextView.class);
        target.mRyTvPassengerNameHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_name_hint, "field 'mRyTvPassengerNameHint'", TextView.class);
        target.mRyTvPassengerName = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_name, "field 'mRyTvPassengerName'", TextView.class);
        target.mRyTvPassengerPhoneHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_phone_hint, "field 'mRyTvPassengerPhoneHint'", TextView.class);
        target.mRyTvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_phone, "field 'mRyTvPassengerPhone'", TextView.class);
        target.mRyTvPassengerNumber = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_number, "field 'mRyTvPassengerNumber'", TextView.class);
        target.mRyTvGetOnAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_on_address, "field 'mRyTvGetOnAddress'", TextView.class);
        target.mRyTvGetOffAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_off_address, "field 'mRyTvGetOffAddress'", TextView.class);
        target.mRyTvEstimatedMileage = Utils.findRequiredViewAsType(source, R.id.ry_tv_estimated_mileage, "field 'mRyTvEstimatedMileage'", TextView.class);
        // The car reason row has no text field of its own; initTitleBar uses it only to attach a
        // click listener.
        target.mRyLlCarReason = Utils.findRequiredViewAsType(source, R.id.ry_ll_car_reason, "field 'mRyLlCarReason'", LinearLayout.class);
        target.mRyTvDispatcher = Utils.findRequiredViewAsType(source, R.id.ry_tv_dispatcher, "field 'mRyTvDispatcher'", TextView.class);
        // The dispatcher, dispatch time, plate and driver rows bound here keep their layout
        // visibility until showOrder finds a dispatcher.
        target.mRyLlDispatcher = Utils.findRequiredViewAsType(source, R.id.ry_ll_dispatcher, "field 'mRyLlDispatcher'", LinearLayout.class);
        target.mRyTvDispatchTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_dispatch_time, "field 'mRyTvDispatchTime'", TextView.class);
        target.mRyLlDispatchTime = Utils.findRequiredViewAsType(source, R.id.ry_ll_dispatch_time, "field 'mRyLlDispatchTime'", LinearLayout.class);
        target.mRyTvInvitedCar = Utils.findRequiredViewAsType(source, R.id.ry_tv_invited_car, "field 'mRyTvInvitedCar'", TextView.class);
        target.mRyLlDispatchInvitedCar = Utils.findRequiredViewAsType(source, R.id.ry_ll_dispatch_invited_car, "field 'mRyLlDispatchInvitedCar'", LinearLayout.class);
        target.mRyTvDispatchDriverInfo = Utils.findRequiredViewAsType(source, R.id.ry_tv_dispatch_driver_info, "field 'mRyTvDispatchDriverInfo'", TextView.class);
        target.mRyLlDispatchDriverInfo = Utils.findRequiredViewAsType(source, R.id.ry_ll_dispatch_driver_info, "field 'mRyLlDispatchDriverInfo'", LinearLayout.class);
        // The status image and the three buttons below are the controls whose visibility showOrder
        // switches by tag, use matter and plate.
        target.mRyIvDispatchStatus = Utils.findRequiredViewAsType(source, R.id.ry_iv_dispatch_status, "field 'mRyIvDispatchStatus'", ImageView.class);
        target.mRyBtnDispatch = Utils.findRequiredViewAsType(source, R.id.ry_btn_dispatch, "field 'mRyBtnDispatch'", Button.class);
        target.mRyBtnChargeback = Utils.findRequiredViewAsType(source, R.id.ry_btn_chargeback, "field 'mRyBtnChargeback'", Button.class);
        target.mRyBtnSelfDrivingDispatch = Utils.findRequiredViewAsType(source, R.id.ry_btn_self_driving_dispatch, "field 'mRyBtnSelfDrivingDispatch'", Button.class);
        target.mRyLlCarInfo = Utils.findRequiredViewAsType(source, R.id.ry_ll_car_info, "field 'mRyLlCarInfo'", LinearLayout.class);
        // The RecyclerView is only located here; initTitleBar sets its layout manager and adapter
        // later.
        target.mRyRvViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
        // The last three text and container pairs are the rows showOrder shows only for use matter
        // 6 and hides for every other value.
        target.mRyTvSubmitPlateNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_plate_no, "field 'mRyTvSubmitPlateNo'", TextView.class);
        target.mRyLlSubmitPlateNoContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_submit_plate_no_container, "field 'mRyLlSubmitPlateNoContainer'", LinearLayout.class);
        target.mRyTvSubmitOrganizationName = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_organization_name, "field 'mRyTvSubmitOrganizationName'", TextView.class);
        target.mRyLlSubmitOrganizationNameContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_submit_organization_name_container, "field 'mRyLlSubmitOrganizationNameContainer'", LinearLayout.class);
        target.mRyTvServiceTypeName = Utils.findRequiredViewAsType(source, R.id.ry_tv_service_type_name, "field 'mRyTvServiceTypeName'", TextView.class);
        target.mRyLlServiceTypeNameContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_service_type_name_container, "field 'mRyLlServiceTypeNameContainer'", LinearLayout.class);
    }
}
