/*
 * Fills the six view fields of ChooseCarWithDriverView by looking up each id in the inflated
 * source view and checking its type. This has to run before the view's initTitleBar, which uses
 * every one of these fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;

public class ChooseCarWithDriverView_ViewBinding implements Unbinder {
  @UiThread
  public ChooseCarWithDriverView_ViewBinding(ChooseCarWithDriverView target, View source) {
    // findRequiredViewAsType throws if the id is absent from source or the view has another class,
    // so a layout change surfaces here instead of as a later null field.
    target.mRyTvChooseCompany = Utils.findRequiredViewAsType(source, R.id.ry_tv_choose_company, "field 'mRyTvChooseCompany'", TextView.class);
    target.mRyTvChooseTaxiType = Utils.findRequiredViewAsType(source, R.id.ry_tv_choose_taxi_type, "field 'mRyTvChooseTaxiType'", TextView.class);
    target.mRyTvPriceSort = Utils.findRequiredViewAsType(source, R.id.ry_tv_price_sort, "field 'mRyTvPriceSort'", TextView.class);
    target.mRyTvVehicleAgeSort = Utils.findRequiredViewAsType(source, R.id.ry_tv_vehicle_age_sort, "field 'mRyTvVehicleAgeSort'", TextView.class);
    target.mRyRvList = Utils.findRequiredViewAsType(source, R.id.ry_rv_list, "field 'mRyRvList'", BaseRecyclerView.class);
    target.mRyPtrFrame = Utils.findRequiredViewAsType(source, R.id.ry_ptr_frame, "field 'mRyPtrFrame'", RyPtrFrameLayout.class);
  }

  /**
   * The fields are not cleared, so the target keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
