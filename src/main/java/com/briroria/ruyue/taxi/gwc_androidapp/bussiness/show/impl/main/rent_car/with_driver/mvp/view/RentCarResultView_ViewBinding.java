/*
 * Binds five views from an inflated layout onto the fields of a RentCarResultView: a result image,
 * three text views and a confirm button. Each view is looked up by resource id and cast to its
 * field's widget type. All lookups happen in the constructor, so the target's fields are set as
 * soon as the binding object exists.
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

public class RentCarResultView_ViewBinding implements Unbinder {
  @UiThread
  public RentCarResultView_ViewBinding(RentCarResultView target, View source) {
    // ButterKnife's required-view helper throws if the id is missing from source or holds another
    // widget type, and the quoted field name appears in that exception's message.
    target.mRyIvRentCarResult = Utils.findRequiredViewAsType(source, R.id.ry_iv_rent_car_result, "field 'mRyIvRentCarResult'", ImageView.class);
    target.mRyTvRentCarResult = Utils.findRequiredViewAsType(source, R.id.ry_tv_rent_car_result, "field 'mRyTvRentCarResult'", TextView.class);
    target.mRyTvRentCarResultHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_rent_car_result_hint, "field 'mRyTvRentCarResultHint'", TextView.class);
    target.mRyTvRentCarResultCallPhone = Utils.findRequiredViewAsType(source, R.id.ry_tv_rent_car_result_call_phone, "field 'mRyTvRentCarResultCallPhone'", TextView.class);
    target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
