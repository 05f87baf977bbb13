/*
 * Fills the widget fields of a UseLawCarView from an inflated layout using thirteen lookups, each
 * matching one resource id to one field and its expected widget class. The constructor must run on
 * the UI thread before any of the view's setters or click wiring touch these fields, because until
 * then the fields are null. unbind has an empty body and leaves the fields set.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class UseLawCarView_ViewBinding implements Unbinder {
    @UiThread
    public UseLawCarView_ViewBinding(UseLawCarView target, View source) {
        // If an id is missing from source, or resolves to a view of another class,
        // findRequiredViewAsType throws and the quoted field name appears in the message. Layout
        // and field declarations therefore have to change together.
        target.mRyLawTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_law_tv_use_car_time, "field 'mRyLawTvUseCarTime'", TextView.class);
        target.mRyLawLlSelectUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_law_ll_select_use_car_time, "field 'mRyLawLlSelectUseCarTime'", LinearLayout.class);
        target.mRyLawTvSelectUseCarUnits = Utils.findRequiredViewAsType(source, R.id.ry_law_tv_select_use_car_units, "field 'mRyLawTvSelectUseCarUnits'", TextView.class);
        target.mRyLawTvPassenger = Utils.findRequiredViewAsType(source, R.id.ry_law_tv_passenger, "field 'mRyLawTvPassenger'", TextView.class);
        target.mRyLawLlSelectPassenger = Utils.findRequiredViewAsType(source, R.id.ry_law_ll_select_passenger, "field 'mRyLawLlSelectPassenger'", LinearLayout.class);
        target.mRyLawTvServiceType = Utils.findRequiredViewAsType(source, R.id.ry_law_tv_service_type, "field 'mRyLawTvServiceType'", TextView.class);
        target.mRyLawTvApplyCar = Utils.findRequiredViewAsType(source, R.id.ry_law_tv_apply_car, "field 'mRyLawTvApplyCar'", TextView.class);
        // The reason label, reason text and reason row are three separate views. setReason and
        // clearForm change the label and text, while the row only receives the tap that opens the
        // remark page.
        target.mRyLawTvUseCarReason = Utils.findRequiredViewAsType(source,R.id.ry_law_tv_use_car_reason, "field 'mRyLawTvUseCarReason'", TextView.class);
        target.mRyLawTvReason  = Utils.findRequiredViewAsType(source,R.id.ry_law_tv_reason, "field 'mRyLawTvReason'", TextView.class);
        target.mRyLawLlUseCarReason = Utils.findRequiredViewAsType(source,R.id.ry_law_ll_use_car_reason, "field 'mRyLawLlUseCarReason'", LinearLayout.class);
        target.mRyLawTvAuditor = Utils.findRequiredViewAsType(source,R.id.ry_law_tv_auditor, "field 'mRyLawTvAuditor'", TextView.class);
        target.mRyLawLlSelectAuditor = Utils.findRequiredViewAsType(source,R.id.ry_law_ll_select_auditor, "field 'mRyLawLlSelectAuditor'", LinearLayout.class);
        target.mRyLawBtnSubmit = Utils.findRequiredViewAsType(source, R.id.ry_law_btn_submit, "field 'mRyLawBtnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
