/*
 * Vehicle-detail screen that inflates the car-info layout and registers a CarInfoDetailView with
 * the base activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.CarInfoDetailView;

/**
 * 功能：车辆详情界面；
 *
 */

public class CarInfoDetailActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_car_info_detail);
  }

  @Override
  public void registerViews() {
    // Each call builds a new CarInfoDetailView around this activity rather than reusing one.
    getViewManager().attachView(new CarInfoDetailView(this));
  }
}
