/*
 * Screen that shows vehicle information through VehicleInfoView, with RyBaseActivity providing the
 * view manager and lifecycle.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.VehicleInfoView;

/**
 * Shell for VehicleInfoView. registerViews attaches it, and onCreate only sets the layout after
 * super.onCreate.
 */
public class CarDetailsActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        // A new VehicleInfoView is made on each call, and the activity keeps no reference to it.
        getViewManager().attachView(new VehicleInfoView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource named here is the one that VehicleInfoView is shown in.
        setContentView(R.layout.ry_driver_activity_car_details);
    }
}
