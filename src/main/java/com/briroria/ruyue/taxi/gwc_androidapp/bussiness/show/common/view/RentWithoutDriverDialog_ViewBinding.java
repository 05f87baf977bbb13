/*
 * Links the annotated view fields of RentWithoutDriverDialog to views found inside a given source
 * view, and clears them again on unbind. The constructor looks up each id once and casts the view
 * to the field's declared type. unbind releases the dialog reference and sets every bound field
 * back to null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class RentWithoutDriverDialog_ViewBinding implements Unbinder {

    private RentWithoutDriverDialog target;

    @UiThread
    public RentWithoutDriverDialog_ViewBinding(RentWithoutDriverDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the source or the view has a
        // different type. The quoted field name is used in that error message.
        target.mRyTvClose = Utils.findRequiredViewAsType(source, R.id.ry_tv_close, "field 'mRyTvClose'", TextView.class);
        target.mRyTvCarBrand = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_brand, "field 'mRyTvCarBrand'", TextView.class);
        target.mRyTvPrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_price, "field 'mRyTvPrice'", TextView.class);
        target.mRyTvGearbox = Utils.findRequiredViewAsType(source, R.id.ry_tv_gearbox, "field 'mRyTvGearbox'", TextView.class);
        target.mRyTvCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
        target.mRyTvSupplyCar = Utils.findRequiredViewAsType(source, R.id.ry_tv_supply_car, "field 'mRyTvSupplyCar'", TextView.class);
        target.mRyTvBillingRules = Utils.findRequiredViewAsType(source, R.id.ry_tv_billing_rules, "field 'mRyTvBillingRules'", TextView.class);
        target.mRyTvBillingDays = Utils.findRequiredViewAsType(source, R.id.ry_tv_billing_days, "field 'mRyTvBillingDays'", TextView.class);
        target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RentWithoutDriverDialog target = this.target;
        // A second call to unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer holds the dialog.
        this.target = null;

        target.mRyTvClose = null;
        target.mRyTvCarBrand = null;
        target.mRyTvPrice = null;
        target.mRyTvGearbox = null;
        target.mRyTvCarType = null;
        target.mRyTvSupplyCar = null;
        target.mRyTvBillingRules = null;
        target.mRyTvBillingDays = null;
        target.mRyBtnConfirm = null;
    }
}
