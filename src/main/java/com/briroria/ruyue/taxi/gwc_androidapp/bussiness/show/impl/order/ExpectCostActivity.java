/*
 * Fee-estimate screen that inflates the expect-cost layout and registers a CostEstimateView, built
 * around this activity, with the base view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.CostEstimateView;

/**
 * 功能：预估费用界面；
 *
 */

public class ExpectCostActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_expect_cost);
  }

  @Override
  public void registerViews() {
    // A new CostEstimateView is created on every call, so any state lives in that view, not in
    // this activity.
    getViewManager().attachView(new CostEstimateView(this));
  }
}
