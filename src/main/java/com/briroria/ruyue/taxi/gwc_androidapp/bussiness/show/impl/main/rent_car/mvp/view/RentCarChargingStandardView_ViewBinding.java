/*
 * Fills the twelve widget fields of RentCarChargingStandardView by looking up each id in the root
 * view and checking its type, so that showSelectedCar can write to them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

/**
 * ButterKnife Unbinder whose constructor performs the whole binding.
 */
public class RentCarChargingStandardView_ViewBinding implements Unbinder {
  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType throw with the quoted
   * field name, so the layout must contain all twelve ids.
   */
  @UiThread
  public RentCarChargingStandardView_ViewBinding(RentCarChargingStandardView target,
      View source) {
    target.mRyIvCarImg = Utils.findRequiredViewAsType(source, R.id.ry_iv_car_img, "field 'mRyIvCarImg'", ImageView.class);
    target.mRyTvCarBrand = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_brand, "field 'mRyTvCarBrand'", TextView.class);
    target.mRyTvCompany = Utils.findRequiredViewAsType(source, R.id.ry_tv_company, "field 'mRyTvCompany'", TextView.class);
    target.mRyTvGearbox = Utils.findRequiredViewAsType(source, R.id.ry_tv_gearbox, "field 'mRyTvGearbox'", TextView.class);
    target.mRyTvSeat = Utils.findRequiredViewAsType(source, R.id.ry_tv_seat, "field 'mRyTvSeat'", TextView.class);
    target.mRyTvVehicleAge = Utils.findRequiredViewAsType(source, R.id.ry_tv_vehicle_age, "field 'mRyTvVehicleAge'", TextView.class);
    target.mRyTvCarCount = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_count, "field 'mRyTvCarCount'", TextView.class);
    target.mRyTvTaxiType = Utils.findRequiredViewAsType(source, R.id.ry_tv_taxi_type, "field 'mRyTvTaxiType'", TextView.class);
    target.mRyTvBasePriceHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_base_price_hint, "field 'mRyTvBasePriceHint'", TextView.class);
    target.mRyTvBasePrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_base_price, "field 'mRyTvBasePrice'", TextView.class);
    target.mRyTvOverTimePrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_over_time_price, "field 'mRyTvOverTimePrice'", TextView.class);
    target.mRyTvOverKmPrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_over_km_price, "field 'mRyTvOverKmPrice'", TextView.class);
  }

  /**
   * Empty, so unbinding releases nothing and the fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
