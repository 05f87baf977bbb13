/*
 * Fills every view field of AuditOrderDetailsView from the inflated layout, using one required
 * lookup per field by layout id and expected widget class. Each lookup also passes a string naming
 * the field; the lookup uses it in the error it throws when the view is missing or has another
 * class. A layout change that drops or retypes one of these views therefore fails when binding
 * runs, not later when the field is used. Binding must finish before any AuditOrderDetailsView
 * method reads these fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

/**
 * Implements Unbinder so the holder of the binding can release it through unbind.
 */
public class AuditOrderDetailsView_ViewBinding implements Unbinder {

    @UiThread
    public AuditOrderDetailsView_ViewBinding(AuditOrderDetailsView target,
                         View source) {
        // The lookups are independent, so their order does not matter. The target's fields have
        // package access, which lets this class in the same package assign them directly.
        target.mRyTvAuditor = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_auditor, "field 'mRyTvAuditor'", TextView.class);
        target.mRyLlAuditor = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_auditor, "field 'mRyLlAuditor'", LinearLayout.class);
        target.mRyTvUseCarType = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_use_car_type, "field 'mRyTvUseCarType'", TextView.class);
        target.mRyTvOrderNo = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_order_no, "field 'mRyTvOrderNo'", TextView.class);
        target.mRyTvSubmitTime = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_submit_time, "field 'mRyTvSubmitTime'", TextView.class);
        target.mRyTvUseCarTime = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_use_car_time, "field 'mRyTvUseCarTime'", TextView.class);
        target.mRyTvUseCarEndTime = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_use_car_end_time, "field 'mRyTvUseCarEndTime'", TextView.class);
        target.mRyTvPlatform = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_platform, "field 'mRyTvPlatform'", TextView.class);
        target.mRyTvOrganization = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_organization, "field 'mRyTvOrganization'", TextView.class);
        target.mRyTvOrderSource = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_order_source, "field 'mRyTvOrderSource'", TextView.class);
        target.mRyTvCarType = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
        target.mRyTvSubmitAccount = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_submit_account, "field 'mRyTvSubmitAccount'", TextView.class);
        target.mRyTvPassengerNameHint = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_passenger_name_hint, "field 'mRyTvPassengerNameHint'", TextView.class);
        target.mRyTvPassengerName = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_passenger_name, "field 'mRyTvPassengerName'", TextView.class);
        target.mRyTvPassengerPhoneHint = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_passenger_phone_hint, "field 'mRyTvPassengerPhoneHint'", TextView.class);
        target.mRyTvPassengerPhone = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_passenger_phone, "field 'mRyTvPassengerPhone'", TextView.class);
        target.mRyTvPassengerNumber = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_passenger_number, "field 'mRyTvPassengerNumber'", TextView.class);
        target.mRyTvGetOnAddress = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_get_on_address, "field 'mRyTvGetOnAddress'", TextView.class);
        target.mRyTvGetOffAddress = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_get_off_address, "field 'mRyTvGetOffAddress'", TextView.class);
        target.mRyTvEstimatedMileage = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_estimated_mileage, "field 'mRyTvEstimatedMileage'", TextView.class);
        // The cast classes must match the layout: the detail form is bound as a ScrollView and the
        // map container as a LinearLayout, the two views the detail screen toggles.
        target.mRySvOrderContent = Utils.findRequiredViewAsType(source,
                R.id.ry_sv_order_content, "field 'mRySvOrderContent'", ScrollView.class);
        target.mRyLlMap = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_map, "field 'mRyLlMap'", LinearLayout.class);
        target.mRyIvAuditStatus = Utils.findRequiredViewAsType(source,
                R.id.ry_iv_audit_status, "field 'mRyIvAuditStatus'", ImageView.class);
        target.mRyTvOpenOrCloseMap = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_open_or_close_map, "field 'mRyTvOpenOrCloseMap'", TextView.class);
        // Bound as a Button; a different widget class under this id would make the lookup throw.
        target.mRyBtnAudit = Utils.findRequiredViewAsType(source,
                R.id.ry_btn_audit, "field 'mRyBtnAudit'", Button.class);
        target.mRyLlCarReason = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_car_reason, "field 'mRyLlCarReason'", LinearLayout.class);
        target.mRyLlCarInfo = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_car_info, "field 'mRyLlCarInfo'", LinearLayout.class);
        // The via-point list must be a RecyclerView, since the detail view sets a layout manager
        // and an adapter on it.
        target.mRyRvViaPoint = Utils.findRequiredViewAsType(source,
                R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
        target.mRyLlIntentionalCar = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_intentional_car, "field 'mRyLlIntentionalCar'", LinearLayout.class);
        target.mRyTvIntentionalCar = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_intentional_car, "field 'mRyTvIntentionalCar'", TextView.class);
        target.mRyLlCarUnit = Utils.findRequiredViewAsType(source,
                R.id.ry_ll_car_unit, "field 'mRyLlCarUnit'", LinearLayout.class);
        target.mRyTvCarUnit = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_car_unit, "field 'mRyTvCarUnit'", TextView.class);
        target.mRyTvServiceType = Utils.findRequiredViewAsType(source,
                R.id.ry_tv_service_type, "field 'mRyTvServiceType'", TextView.class);
    }

    /**
     * unbind leaves the target's fields set, so the bound views stay reachable from the target
     * after this call.
     */
    @Override
    public void unbind() {
        // No references are held by this binding.
    }
}
