/*
 * Connects a ManualDispatchView to its inflated layout. The constructor looks up each view by id
 * inside source, checks its type and assigns it straight into the matching package-private field
 * of target. The quoted field name in each call is used to identify the failing field in the
 * error. unbind leaves those fields unchanged.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class ManualDispatchView_ViewBinding implements Unbinder {


  /**
   * Must run on the UI thread with a source that contains every id below. A missing view or one of
   * the wrong class makes findRequiredViewAsType throw instead of returning null.
   */
  @UiThread
  public ManualDispatchView_ViewBinding(ManualDispatchView target, View source) {

    // These two texts are later both click targets and the places where showTripNotice and
    // showTripStatus write.
    target.mRyTvChooseAvailableCar = Utils.findRequiredViewAsType(source, R.id.ry_tv_choose_available_car,
            "field 'mRyTvChooseAvailableCar'", TextView.class);
    target.mRyTvChooseAvailableDriver = Utils.findRequiredViewAsType(source, R.id.ry_tv_choose_available_driver,
            "field 'mRyTvChooseAvailableDriver'", TextView.class);
    // These containers are the rows that showTripDetail hides depending on the dispatch way.
    target.mRyLlChooseAvailableCar = Utils.findRequiredViewAsType(source, R.id.ry_ll_choose_available_car, "field 'mRyLlChooseAvailableCar'", LinearLayout.class);
    target.mRyLlChooseAvailableDriver = Utils.findRequiredViewAsType(source, R.id.ry_ll_choose_available_driver, "field 'mRyLlChooseAvailableDriver'", LinearLayout.class);
    target.mRyTvUseCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_type, "field 'mRyTvUseCarType'", TextView.class);
    target.mRyTvOrderNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_no, "field 'mRyTvOrderNo'", TextView.class);
    target.mRyTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_time, "field 'mRyTvSubmitTime'", TextView.class);
    target.mRyTvUseCarTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_time, "field 'mRyTvUseCarTime'", TextView.class);
    target.mRyTvUseCarEndTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_end_time, "field 'mRyTvUseCarEndTime'", TextView.class);
    target.mRyTvOrganization = Utils.findRequiredViewAsType(source, R.id.ry_tv_organization, "field 'mRyTvOrganization'", TextView.class);
    target.mRyTvCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
    // The hint texts are the ones showTripDetail switches to manager labels when use matter is 6.
    target.mRyTvPassengerNameHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_name_hint, "field 'mRyTvPassengerNameHint'", TextView.class);
    target.mRyTvPassengerName = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_name, "field 'mRyTvPassengerName'", TextView.class);
    target.mRyTvPassengerPhoneHint = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_phone_hint, "field 'mRyTvPassengerPhoneHint'", TextView.class);
    target.mRyTvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_phone, "field 'mRyTvPassengerPhone'", TextView.class);
    target.mRyTvPassengerNumber = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_number, "field 'mRyTvPassengerNumber'", TextView.class);
    target.mRyTvGetOnAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_on_address, "field 'mRyTvGetOnAddress'", TextView.class);
    target.mRyTvGetOffAddress = Utils.findRequiredViewAsType(source, R.id.ry_tv_get_off_address, "field 'mRyTvGetOffAddress'", TextView.class);
    // initTitleBar attaches listeners to this row, the confirm button and the two choose texts, so
    // binding has to finish before it runs.
    target.mRyLlCarReason = Utils.findRequiredViewAsType(source, R.id.ry_ll_car_reason, "field 'mRyLlCarReason'", LinearLayout.class);
    target.mRyBtnConfirmDispatch = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm_dispatch, "field 'mRyBtnConfirmDispatch'", Button.class);
    // initTitleBar sets the layout manager and adapter on this RecyclerView.
    target.mRyRvViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
    target.mRyLlIntentionalCar = Utils.findRequiredViewAsType(source, R.id.ry_ll_intentional_car, "field 'mRyLlIntentionalCar'", LinearLayout.class);
    target.mRyTvIntentionalCar = Utils.findRequiredViewAsType(source, R.id.ry_tv_intentional_car, "field 'mRyTvIntentionalCar'", TextView.class);
    target.mRyTvCarUnit = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_unit, "field 'mRyTvCarUnit'", TextView.class);
    target.mRyTvServiceType = Utils.findRequiredViewAsType(source, R.id.ry_tv_service_type, "field 'mRyTvServiceType'", TextView.class);
  }

  /**
   * Nothing is released, so target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
