/*
 * Map-selection screen that inflates its layout and registers a MapSelectionView with the base
 * activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.MapSelectionView;

public class MapSelectionActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_map_selection);
  }

  @Override
  public void registerViews() {
    // Each call builds a new MapSelectionView around this activity.
    getViewManager().attachView(new MapSelectionView(this));
  }
}
