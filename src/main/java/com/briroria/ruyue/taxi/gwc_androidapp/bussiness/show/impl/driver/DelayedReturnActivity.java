/*
 * Screen for a delayed car return, shown through DelayedReturnView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.DelayedReturnView;

/**
 * Shell for DelayedReturnView. registerViews attaches it, and onCreate only sets the layout after
 * super.onCreate.
 */
public class DelayedReturnActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        // Builds a fresh DelayedReturnView from this activity each time, and no field holds it.
        getViewManager().attachView(new DelayedReturnView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout resource, set once the base onCreate has returned.
        setContentView(R.layout.ry_driver_activity_delayed_return);
    }
}
