package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view.PushManagementView;

/**
 * Screen whose logic lives in PushManagementView; registerViews attaches that view to the presenter, and
 * onCreate only sets the layout.
 */
public class PushManagementActivity extends RyBaseActivity {


    @Override
    public void registerViews() {
        getViewManager().attachView(new PushManagementView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_push_management);
    }
}
