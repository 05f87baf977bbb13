/*
 * Binds the three annotated fields of AuditAndDispatchView to views found by id in the given root
 * view.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;

public class AuditAndDispatchView_ViewBinding implements Unbinder {
  @UiThread
  public AuditAndDispatchView_ViewBinding(AuditAndDispatchView target, View source) {
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain all three ids.
    target.mRyAuditDispatchTopView = Utils.findRequiredViewAsType(source, R.id.ry_audit_dispatch_top_view, "field 'mRyAuditDispatchTopView'", TopView.class);
    target.mRyTabLayout = Utils.findRequiredViewAsType(source, R.id.ry_tab_layout, "field 'mRyTabLayout'", TabLayout.class);
    target.mRyDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ry_drawer_layout, "field 'mRyDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
  }
}
