/*
 * Assigns the sixteen view fields of RentCarConfirmView by looking up each id in the inflated
 * source view and checking its class. Every field that showConfirm and initTitleBar write to is
 * filled here, so the binding has to run before either of them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class RentCarConfirmView_ViewBinding implements Unbinder {
  @UiThread
  public RentCarConfirmView_ViewBinding(RentCarConfirmView target, View source) {
    // Each lookup throws when the id is missing from the layout or the view has a different class.
    // A renamed id or a changed widget type therefore fails at bind time.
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
    // The confirm button is bound as a Button, and initTitleBar attaches the submit listener to
    // it.
    target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
  }

  /**
   * Nothing is released, so the target keeps all its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
