/*
 * Fills a UseSocialCarView's view fields from an inflated view tree, by resource id and checked
 * type. These are the social-car form's time, unit, passenger, service type, car, auditor, reason
 * and submit controls. The constructor does all the work and is marked for the UI thread; unbind
 * is the Unbinder hook.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class UseSocialCarView_ViewBinding implements Unbinder {
    /**
     * Each lookup uses Butter Knife's Utils.findRequiredViewAsType, which throws if the id is
     * missing from source or the view is of another class. The quoted field text names the field
     * in that error. The target fields are assigned directly, so they cannot be private, and all
     * 14 are set before the constructor returns.
     */
    @UiThread
    public UseSocialCarView_ViewBinding(UseSocialCarView target, View source) {
        target.mRySocialTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_use_car_time, "field 'mRySocialTvUseCarTime'", TextView.class);
        target.mRySocialLlSelectUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_social_ll_select_use_car_time, "field 'mRySocialLlSelectUseCarTime'", LinearLayout.class);
        target.mRySocialTvSelectUseCarUnits = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_select_use_car_units, "field 'mRySocialTvSelectUseCarUnits'", TextView.class);
        target.mRySocialTvPassenger = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_passenger, "field 'mRySocialTvPassenger'", TextView.class);
        target.mRySocialLlSelectPassenger = Utils.findRequiredViewAsType(source, R.id.ry_social_ll_select_passenger, "field 'mRySocialLlSelectPassenger'", LinearLayout.class);
        target.mRySocialTvServiceType = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_service_type, "field 'mRySocialTvServiceType'", TextView.class);
        target.mRySocialTvCarName = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_car_name, "field 'mRySocialTvCarName'", TextView.class);
        target.mRySocialTvCarInfo = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_car_info, "field 'mRySocialTvCarInfo'", TextView.class);
        target.mRySocialLlSelectCar = Utils.findRequiredViewAsType(source, R.id.ry_social_ll_select_car, "field 'mRySocialLlSelectCar'", LinearLayout.class);
        target.mRySocialTvAuditor = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_auditor, "field 'mRySocialTvAuditor'", TextView.class);
        target.mRySocialTvUseCarReason = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_use_car_reason, "field 'mRySocialTvUseCarReason'", TextView.class);
        target.mRySocialTvReason = Utils.findRequiredViewAsType(source, R.id.ry_social_tv_reason, "field 'mRySocialTvReason'", TextView.class);
        target.mRySocialLlUseCarReason = Utils.findRequiredViewAsType(source, R.id.ry_social_ll_use_car_reason, "field 'mRySocialLlUseCarReason'", LinearLayout.class);
        target.mRySocialBtnSubmit = Utils.findRequiredViewAsType(source, R.id.ry_social_btn_submit, "field 'mRySocialBtnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
