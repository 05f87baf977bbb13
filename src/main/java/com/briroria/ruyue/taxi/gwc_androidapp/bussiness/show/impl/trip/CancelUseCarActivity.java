/*
 * Hosts the cancel-use-car screen. registerViews attaches a CancelUseCarPage to the view manager,
 * and onCreate calls the base class before setting the layout, so the page does all the screen's
 * work.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view.CancelUseCarPage;

/**
 * 取消用车
 */
public class CancelUseCarActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new CancelUseCarPage(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_trip_activity_cancel_use_car);
    }
}
