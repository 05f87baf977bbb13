/*
 * Audit-log screen that inflates its layout and hands the screen's content to an AuditLogView
 * registered with the base activity's view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view.AuditLogView;

/**
 * 功能：审批日志界面；
 *
 */

public class AuditLogActivity extends RyBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ry_order_activity_audit_log);
  }

  @Override
  public void registerViews() {
    // Each call builds a new AuditLogView around this activity, so calling it twice would attach
    // two views.
    getViewManager().attachView(new AuditLogView(this));
  }
}
