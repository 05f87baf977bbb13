/*
 * ButterKnife binding that fills the dialog's annotated view fields, including the pay-item
 * RecyclerView, from the inflated layout and later clears them. ButterKnife.bind(this, dialogView)
 * creates it with the dialog as target and the layout root as source, and unbind undoes it once.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class SelfCostDetailDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SelfCostDetailDialog target;

  @UiThread
  public SelfCostDetailDialog_ViewBinding(SelfCostDetailDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type; a missing id
    // fails with an error naming the quoted field.
    target.mRyTvClose = Utils.findRequiredViewAsType(source, R.id.ry_tv_close, "field 'mRyTvClose'", TextView.class);
    target.mRyTvTaxiModelShowName = Utils.findRequiredViewAsType(source, R.id.ry_tv_taxi_model_show_name, "field 'mRyTvTaxiModelShowName'", TextView.class);
    target.mRyTvOrderAmountPayable = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_amount_payable, "field 'mRyTvOrderAmountPayable'", TextView.class);
    target.mRyTvGearbox = Utils.findRequiredViewAsType(source, R.id.ry_tv_gearbox, "field 'mRyTvGearbox'", TextView.class);
    target.mRyTvTaxiTypeName = Utils.findRequiredViewAsType(source, R.id.ry_tv_taxi_type_name, "field 'mRyTvTaxiTypeName'", TextView.class);
    target.mRyTvAveDayPrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_ave_day_price, "field 'mRyTvAveDayPrice'", TextView.class);
    target.mRyTvRentDaysSize = Utils.findRequiredViewAsType(source, R.id.ry_tv_rent_days_size, "field 'mRyTvRentDaysSize'", TextView.class);
    // Only the view is bound here; its layout manager and adapter are set later by showOrder.
    target.mRyRvPayItems = Utils.findRequiredViewAsType(source, R.id.ry_rv_pay_items, "field 'mRyRvPayItems'", RecyclerView.class);
    target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCostDetailDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the dialog's references to the inflated views.
    target.mRyTvClose = null;
    target.mRyTvTaxiModelShowName = null;
    target.mRyTvOrderAmountPayable = null;
    target.mRyTvGearbox = null;
    target.mRyTvTaxiTypeName = null;
    target.mRyTvAveDayPrice = null;
    target.mRyTvRentDaysSize = null;
    target.mRyRvPayItems = null;
    target.mRyBtnConfirm = null;
  }
}
