package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view.WaitingOrderView;

/**
 * 等待接单
 */
public class WaitingOrderActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        // Attaches WaitingOrderView, which is built with this activity.
        getViewManager().attachView(new WaitingOrderView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set right after super.onCreate; all other behaviour lives in the attached
        // view.
        setContentView(R.layout.ry_trip_activity_waiting_order);
    }
}
