/*
 * Shows the detail of a notification. onCreate inflates the layout, and registerViews attaches a
 * NotificationDetailView, built around this activity, to the inherited view manager that drives
 * the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.NotificationDetailView;

public class NotificationDetailActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new NotificationDetailView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_notification_detail);
    }
}
