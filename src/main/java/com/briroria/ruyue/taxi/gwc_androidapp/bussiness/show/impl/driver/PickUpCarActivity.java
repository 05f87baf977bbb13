package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.PickUpCarView;

/**
 * Driver screen for picking up the car of an order. Its content comes from the PickUpCarView
 * added in registerViews; the order arrives in the intent from PickUpCarPresenter.createIntent.
 */
public class PickUpCarActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new PickUpCarView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_driver_activity_pick_up_car);
    }

}
