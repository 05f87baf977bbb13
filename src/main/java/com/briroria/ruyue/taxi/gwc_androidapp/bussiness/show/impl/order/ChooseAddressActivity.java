/*
 * Address-picker screen that asks the window to show the soft keyboard, inflates the
 * choose-address layout and registers a ChooseAddressView with the base view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;
import android.view.WindowManager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.ChooseAddressView;

/**
 * 功能：选择地址界面；
 *
 */

public class ChooseAddressActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //进入界面时弹出软键盘；
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    // The soft-input mode is set before the layout is inflated, so it is already on the window
    // when the screen first takes focus.
    setContentView(R.layout.ry_order_activity_choose_address);
  }

  @Override
  public void registerViews() {
    getViewManager().attachView(new ChooseAddressView(this));
  }
}
