/*
 * Connects the sixteen views of the rental detail layout to CarInfoDetailView's fields and clears
 * them again on unbind. The constructor looks up each id in the source view and stores the target.
 * unbind uses that stored target to null every field. Binding must therefore happen before
 * initTitleBar or showOrderNew touch the views.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class CarInfoDetailView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks this binding as already released.
   */
  private CarInfoDetailView target;

  @UiThread
  public CarInfoDetailView_ViewBinding(CarInfoDetailView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. A layout change therefore shows up here at bind time, not later as a null view.
    target.mRyIvCarImg = Utils.findRequiredViewAsType(source, R.id.ry_iv_car_img, "field 'mRyIvCarImg'", ImageView.class);
    target.mRyTvCarBrand = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_brand, "field 'mRyTvCarBrand'", TextView.class);
    target.mRyTvCompany = Utils.findRequiredViewAsType(source, R.id.ry_tv_company, "field 'mRyTvCompany'", TextView.class);
    target.mRyTvCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
    target.mRyTvGearbox = Utils.findRequiredViewAsType(source, R.id.ry_tv_gearbox, "field 'mRyTvGearbox'", TextView.class);
    target.mRyTvSeat = Utils.findRequiredViewAsType(source, R.id.ry_tv_seat, "field 'mRyTvSeat'", TextView.class);
    target.mRyTvVehicleAge = Utils.findRequiredViewAsType(source, R.id.ry_tv_vehicle_age, "field 'mRyTvVehicleAge'", TextView.class);
    target.mRyTvCarCount = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_count, "field 'mRyTvCarCount'", TextView.class);
    target.mRyTvStartAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_start_address, "field 'mRyTvStartAddress'", TextView.class);
    target.mRyTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_time, "field 'mRyTvUseCarTime'", TextView.class);
    target.mRyTvServiceType = Utils.findRequiredViewAsType(source, R.id.ry_tv_service_type, "field 'mRyTvServiceType'", TextView.class);
    target.mRyTvEndAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_end_address, "field 'mRyTvEndAddress'", TextView.class);
    target.mRyTvAccountingRules = Utils.findRequiredViewAsType(source, R.id.ry_tv_accounting_rules, "field 'mRyTvAccountingRules'", TextView.class);
    target.mRyTvPrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_price, "field 'mRyTvPrice'", TextView.class);
    target.mRyTvAccountingRulesHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_accounting_rules_hint, "field 'mRyTvAccountingRulesHint'", TextView.class);
    target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    CarInfoDetailView target = this.target;
    // A second unbind finds the target already cleared and returns without doing anything.
    if (target == null) {
      return;
    }
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // holds the view.
    this.target = null;

    // After this runs every bound field is null, so showOrderNew must not run after unbind.
    target.mRyIvCarImg = null;
    target.mRyTvCarBrand = null;
    target.mRyTvCompany = null;
    target.mRyTvCarType = null;
    target.mRyTvGearbox = null;
    target.mRyTvSeat = null;
    target.mRyTvVehicleAge = null;
    target.mRyTvCarCount = null;
    target.mRyTvStartAddress = null;
    target.mRyTvUseCarTime = null;
    target.mRyTvServiceType = null;
    target.mRyTvEndAddress = null;
    target.mRyTvAccountingRules = null;
    target.mRyTvPrice = null;
    target.mRyTvAccountingRulesHint = null;
    target.mRyBtnConfirm = null;
  }
}
