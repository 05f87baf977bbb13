/*
 * Hosts the in-trip screen. registerViews attaches a DrivingView to the view manager, and onCreate
 * calls the base class before setting the layout, so the attached view does all the screen's work.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view.DrivingView;

/**
 * 正在行程
 */
public class DrivingActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new DrivingView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_trip_activity_driving);
    }

}
