/*
 * Hosts the cost-details screen. registerViews attaches a CostDetailsPage to the view manager, and
 * onCreate calls the base class before setting the layout, so the page does all the screen's work.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view.CostDetailsPage;

/**
 * 费用明细
 */
public class CostDetailsActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new CostDetailsPage(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_order_activity_cost_details);
    }
}
