/*
 * Hosts the use-car mode screen: onCreate sets its layout, and registerViews attaches a
 * ChooseCarView to this activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view.ChooseCarView;

/**
 * @desc 选择用车方式
 */

public class ChooseCarActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        // A new ChooseCarView is built on each call, with this activity as its host.
        getViewManager().attachView(new ChooseCarView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_choose_car);
    }
}
