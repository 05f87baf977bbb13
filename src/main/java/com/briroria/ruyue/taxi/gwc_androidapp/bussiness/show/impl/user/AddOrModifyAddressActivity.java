/*
 * Shows the screen for adding or editing an address. onCreate inflates its layout, and
 * registerViews gives an AddOrModifyAddressView, built around this activity, to the base class's
 * view manager, where that view's own logic runs the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.AddOrModifyAddressView;

public class AddOrModifyAddressActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new AddOrModifyAddressView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_add_or_modify_address);
    }
}
