package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.TripOrderView;

/**
 * Driver screen for a trip in progress. Its content comes from the TripOrderView added in
 * registerViews.
 */
public class TravelingActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new TripOrderView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_driver_activity_traveling);
    }

}
