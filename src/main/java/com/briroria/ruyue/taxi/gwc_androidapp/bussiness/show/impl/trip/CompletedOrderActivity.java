/*
 * Hosts the completed-order screen. registerViews attaches a CompletedOrderView to the view
 * manager, and onCreate calls the base class before setting the layout, so the attached view does
 * all the screen's work.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view.CompletedOrderView;

/**
 * 已完成
 */
public class CompletedOrderActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new CompletedOrderView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_trip_activity_completed_order);
    }

}
