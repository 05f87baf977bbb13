/*
 * Hosts the rental result screen. onCreate sets its layout and registerViews attaches a
 * RentCarResultView. The back key is redirected so that it opens the home screen instead of going
 * back to the previous page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver;

import android.os.Bundle;
import android.view.KeyEvent;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view.RentCarResultView;

public class RentCarResultActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new RentCarResultView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_rent_car_activity_result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. The home intent is started first, then this page is closed, and
        // returning true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getContext();
            startActivity(HomePresenter.createIntent(this));
            closePage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
