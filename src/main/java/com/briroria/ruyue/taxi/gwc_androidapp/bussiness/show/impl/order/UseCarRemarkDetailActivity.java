/*
 * Screen that inflates the use-car remark detail layout and registers a UseCarRemarkDetailView
 * with the base activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.UseCarRemarkDetailView;

public class UseCarRemarkDetailActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_use_car_remark_detail);
  }

  @Override
  public void registerViews() {
    // Each call builds a new UseCarRemarkDetailView around this activity.
    getViewManager().attachView(new UseCarRemarkDetailView(this));
  }
}
