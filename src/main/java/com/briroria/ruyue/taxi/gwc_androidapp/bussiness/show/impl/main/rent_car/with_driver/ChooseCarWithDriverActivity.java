package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view.ChooseCarWithDriverView;

/**
 * Screen for choosing a car for a rental with driver. All screen logic lives in
 * ChooseCarWithDriverView, which registerViews attaches.
 */
public class ChooseCarWithDriverActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new ChooseCarWithDriverView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_rent_car_activity_choose_car_with_driver);
    }
}
