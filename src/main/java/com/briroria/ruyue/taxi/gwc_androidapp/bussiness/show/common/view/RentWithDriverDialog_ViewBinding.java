/*
 * Connects the nine @BindView fields of RentWithDriverDialog to views found in a given source
 * view, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if
 * the id is absent or the view is not of the stated class. The field list must therefore match the
 * layout inflated in the dialog's constructor.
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

public class RentWithDriverDialog_ViewBinding implements Unbinder {
  private RentWithDriverDialog target;

  @UiThread
  public RentWithDriverDialog_ViewBinding(RentWithDriverDialog target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if this lookup fails.
    target.mRyTvClose = Utils.findRequiredViewAsType(source, R.id.ry_tv_close, "field 'mRyTvClose'", TextView.class);
    target.mRyTvCarBrand = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_brand, "field 'mRyTvCarBrand'", TextView.class);
    target.mRyTvPrice = Utils.findRequiredViewAsType(source, R.id.ry_tv_price, "field 'mRyTvPrice'", TextView.class);
    target.mRyTvLeaseMethod = Utils.findRequiredViewAsType(source, R.id.ry_tv_lease_method, "field 'mRyTvLeaseMethod'", TextView.class);
    target.mRyTvCarType = Utils.findRequiredViewAsType(source, R.id.ry_tv_car_type, "field 'mRyTvCarType'", TextView.class);
    target.mRyTvBillingRules = Utils.findRequiredViewAsType(source, R.id.ry_tv_billing_rules, "field 'mRyTvBillingRules'", TextView.class);
    target.mRyTvOverBillingRules = Utils.findRequiredViewAsType(source, R.id.ry_tv_over_billing_rules, "field 'mRyTvOverBillingRules'", TextView.class);
    target.mRyTvOverWarning = Utils.findRequiredViewAsType(source, R.id.ry_tv_over_warning, "field 'mRyTvOverWarning'", TextView.class);
    // The confirm control is the only lookup that expects a Button rather than a TextView.
    target.mRyBtnConfirm = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm, "field 'mRyBtnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentWithDriverDialog target = this.target;
    // A second unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so once unbind() returns the binding
    // holds nothing and the dialog holds no bound views.
    this.target = null;

    target.mRyTvClose = null;
    target.mRyTvCarBrand = null;
    target.mRyTvPrice = null;
    target.mRyTvLeaseMethod = null;
    target.mRyTvCarType = null;
    target.mRyTvBillingRules = null;
    target.mRyTvOverBillingRules = null;
    target.mRyTvOverWarning = null;
    target.mRyBtnConfirm = null;
  }
}
