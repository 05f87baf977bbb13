/*
 * Shows the city selection screen. onCreate inflates the layout, and registerViews attaches a
 * SelectCityFragment, built around this activity, to the inherited view manager, which holds the
 * screen's selection logic.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.SelectCityFragment;

public class SelectCityActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new SelectCityFragment(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_select_city);
    }
}
