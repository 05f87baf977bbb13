/*
 * Phone-directory screen that inflates its layout and registers a PhoneDirectoryView with the base
 * activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.PhoneDirectoryView;

public class PhoneDirectoryActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_phone_directory);
  }

  @Override
  public void registerViews() {
    // Each call builds a new PhoneDirectoryView around this activity.
    getViewManager().attachView(new PhoneDirectoryView(this));
  }
}
