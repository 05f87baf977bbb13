/*
 * Copies three views from the inflated layout into PickUpCarView's package-visible fields, looking
 * each one up by resource id.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.verticalviewpager.VerticalViewPager;

public class PickUpCarView_ViewBinding implements Unbinder {
  @UiThread
  public PickUpCarView_ViewBinding(PickUpCarView target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mRyVerticalViewpager = Utils.findRequiredViewAsType(source, R.id.ry_vertical_viewpager, "field 'mRyVerticalViewpager'", VerticalViewPager.class);
    target.mRyIvClose = Utils.findRequiredViewAsType(source, R.id.ry_iv_close, "field 'mRyIvClose'", ImageView.class);
    target.mRyRlPickUpCar = Utils.findRequiredViewAsType(source, R.id.ry_rl_pick_up_car, "field 'mRyRlPickUpCar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }

}
