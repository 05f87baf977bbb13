/*
 * Hosts the rental confirmation screen: onCreate sets its layout, and registerViews attaches a
 * RentCarConfirmView, which holds the screen's behavior.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view.RentCarConfirmView;

public class RentCarConfirmActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        // The view is attached through the base activity's view manager and is built with this
        // activity as its host.
        getViewManager().attachView(new RentCarConfirmView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_rent_car_activity_confirm);
    }
}
