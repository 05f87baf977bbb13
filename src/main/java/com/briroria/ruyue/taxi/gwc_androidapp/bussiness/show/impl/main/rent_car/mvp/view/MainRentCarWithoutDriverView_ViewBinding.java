/*
 * Looks up each widget of MainRentCarWithoutDriverView in a root view by its resource id and
 * stores it in the matching package-visible field of that view, which is how the @BindView fields
 * get their values before any callback touches them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

/**
 * Implements ButterKnife's Unbinder; all lookups happen in the constructor, so creating an
 * instance is itself the binding step.
 */
public class MainRentCarWithoutDriverView_ViewBinding implements Unbinder {
  /**
   * Every field goes through findRequiredViewAsType, which throws an exception naming the field if
   * the id is absent from source or the view has another type, so a layout missing any of these
   * seventeen ids stops binding at that line.
   */
  @UiThread
  public MainRentCarWithoutDriverView_ViewBinding(MainRentCarWithoutDriverView target,
      View source) {
    target.mRySelfIvLocation = Utils.findRequiredViewAsType(source, R.id.ry_self_iv_location, "field 'mRySelfIvLocation'", ImageView.class);
    // Bound as RadioGroup so that initTitleBar can attach a checked-change listener to it.
    target.mRyRgServiceType = Utils.findRequiredViewAsType(source, R.id.ry_rg_service_type, "field 'mRyRgServiceType'", RadioGroup.class);
    target.mRySelfTvPickUpTime = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_pick_up_time, "field 'mRySelfTvPickUpTime'", TextView.class);
    target.mRySelfTvDays = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_days, "field 'mRySelfTvDays'", TextView.class);
    target.mRySelfTvReturnTime = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_return_time, "field 'mRySelfTvReturnTime'", TextView.class);
    target.mRySelfTvStartAddress = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_start_address, "field 'mRySelfTvStartAddress'", TextView.class);
    target.mRySelfTvEndAddress = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_end_address, "field 'mRySelfTvEndAddress'", TextView.class);
    target.mRySelfLlSelectOrganization = Utils.findRequiredViewAsType(source, R.id.ry_self_ll_select_organization, "field 'mRySelfLlSelectOrganization'", LinearLayout.class);
    target.mRySelfTvSelectOrganization = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_select_organization, "field 'mRySelfTvSelectOrganization'", TextView.class);
    target.mRySelfTvCredit = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_credit, "field 'mRySelfTvCredit'", TextView.class);
    target.mRySelfLlSelectPassenger = Utils.findRequiredViewAsType(source, R.id.ry_self_ll_select_passenger, "field 'mRySelfLlSelectPassenger'", LinearLayout.class);
    target.mRySelfTvPassenger = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_passenger, "field 'mRySelfTvPassenger'", TextView.class);
    target.mRySelfLlSelectRemark = Utils.findRequiredViewAsType(source, R.id.ry_self_ll_select_remark, "field 'mRySelfLlSelectRemark'", LinearLayout.class);
    target.mRySelfTvUseCarRemark = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_use_car_remark, "field 'mRySelfTvUseCarRemark'", TextView.class);
    target.mRySelfTvRemark = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_remark, "field 'mRySelfTvRemark'", TextView.class);
    target.mRySelfTvAuditor = Utils.findRequiredViewAsType(source, R.id.ry_self_tv_auditor, "field 'mRySelfTvAuditor'", TextView.class);
    target.mRySelfBtnToChooseCar = Utils.findRequiredViewAsType(source, R.id.ry_self_btn_to_choose_car, "field 'mRySelfBtnToChooseCar'", Button.class);
  }

  /**
   * Empty body: the target's fields keep pointing at their views after unbind, and nothing else is
   * released here.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
