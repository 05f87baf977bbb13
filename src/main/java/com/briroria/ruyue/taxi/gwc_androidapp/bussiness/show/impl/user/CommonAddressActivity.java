/*
 * Shows the list of common addresses. onCreate only inflates the layout, and registerViews
 * attaches a CommonAddressView, built around this activity, to the view manager inherited from
 * RyBaseActivity, which carries the screen's behaviour.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.CommonAddressView;

public class CommonAddressActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new CommonAddressView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_common_address);
    }
}
