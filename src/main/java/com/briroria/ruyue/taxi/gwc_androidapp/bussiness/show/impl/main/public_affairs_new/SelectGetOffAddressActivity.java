/*
 * Hosts the get-off address screen of the apply flow: onCreate sets its layout, and registerViews
 * attaches a SelectGetOffAddressView to this activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view.SelectGetOffAddressView;

/**
 * @desc 申请派车,选择下车地址
 */

public class SelectGetOffAddressActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        // A new SelectGetOffAddressView is built on each call, with this activity as its host.
        getViewManager().attachView(new SelectGetOffAddressView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_select_get_off_address);
    }
}
