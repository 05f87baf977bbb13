/*
 * Shows the use-car reason screen by attaching a new UseCarReasonView in registerViews over the
 * reason layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.UseCarReasonView;

/**
 * 用车事由Activity
 */
public class UseCarReasonActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        // A fresh view is created on each registerViews call, and the activity keeps no reference
        // to it.
        getViewManager().attachView(new UseCarReasonView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_use_car_reason);
    }

}
