/*
 * Shows the organization screen. onCreate inflates the layout, and registerViews attaches an
 * OrganizationFragment, built around this activity, to the inherited view manager, which supplies
 * the screen's behaviour.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.OrganizationFragment;

public class OrganizationActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new OrganizationFragment(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_organization);
    }
}
