/*
 * Hosts the driver-choosing screen by attaching a ChooseAvailableDriverView to the view manager in
 * registerViews. onCreate sets a layout shared with ChooseAvailableCarActivity, so edits to that
 * layout change both screens at once.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view.ChooseAvailableDriverView;

public class ChooseAvailableDriverActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new ChooseAvailableDriverView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_dispatch_activity_choose_car_or_driver);
    }
}
