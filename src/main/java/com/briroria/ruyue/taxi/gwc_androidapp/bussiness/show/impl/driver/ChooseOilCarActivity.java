/*
 * Screen for choosing a car to refuel, shown through ChooseOilCarView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.ChooseOilCarView;

/**
 * Shell for ChooseOilCarView. registerViews attaches it, and onCreate only sets the layout after
 * super.onCreate.
 */
public class ChooseOilCarActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        // Builds a fresh ChooseOilCarView from this activity each time, and no field holds it.
        getViewManager().attachView(new ChooseOilCarView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout resource, set once the base onCreate has returned.
        setContentView(R.layout.ry_driver_activity_choose_oil_car);
    }
}
