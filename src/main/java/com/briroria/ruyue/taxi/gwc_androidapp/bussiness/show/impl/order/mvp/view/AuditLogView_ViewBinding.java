/*
 * Binds the audit list's RecyclerView into AuditLogView after the parent binding's constructor has
 * bound the title views. findRequiredViewAsType throws if the layout lacks that id or the view
 * there is not a RecyclerView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class AuditLogView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public AuditLogView_ViewBinding(AuditLogView target, View source) {
    super(target, source);

    target.mRyRvAuditLog = Utils.findRequiredViewAsType(source, R.id.ry_rv_audit_log, "field 'mRyRvAuditLog'", RecyclerView.class);
  }
}
