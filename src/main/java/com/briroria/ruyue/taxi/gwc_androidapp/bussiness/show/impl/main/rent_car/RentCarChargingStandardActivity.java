/*
 * Shows the rent-car charging-standard screen. onCreate sets the layout, and registerViews
 * attaches a RentCarChargingStandardView to the view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view.RentCarChargingStandardView;

public class RentCarChargingStandardActivity extends RyBaseActivity {
    @Override public void registerViews() {
        // Only this view is registered, so it provides all of the screen's behaviour.
        RentCarChargingStandardView presenter = new RentCarChargingStandardView(this);
        getViewManager().attachView(presenter);
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_rent_car_activity_charging_standard);
    }
}
