/*
 * Hosts the chargeback screen: registerViews attaches a ChargebackView, where the screen's
 * behavior lives, to the base activity's view manager, and onCreate sets the chargeback layout
 * after the base setup runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view.ChargebackView;

public class ChargebackActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new ChargebackView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_dispatch_activity_chargeback);
    }
}
