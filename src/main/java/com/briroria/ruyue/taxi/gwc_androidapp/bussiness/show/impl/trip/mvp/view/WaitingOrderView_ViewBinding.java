/*
 * Binds WaitingOrderView's auditor text and auditor row by id after the TitleView_ViewBinding
 * superclass binds the base fields; Utils.findRequiredViewAsType fails if either view is missing
 * or has another type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class WaitingOrderView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public WaitingOrderView_ViewBinding(WaitingOrderView target, View source) {
    super(target, source);

    target.mRyTvAuditor = Utils.findRequiredViewAsType(source, R.id.ry_tv_auditor, "field 'mRyTvAuditor'", TextView.class);
    target.mRyLlAuditor = Utils.findRequiredViewAsType(source, R.id.ry_ll_auditor, "field 'mRyLlAuditor'", LinearLayout.class);
  }
}
