/*
 * Butter Knife binding for CompletedOrderView: after the TitleView binding, it assigns the top
 * block, the zoom icon and the map container from the source layout to the target's fields, which
 * initTitleBar and setMapExpanded then use. A missing or mistyped id makes the lookup fail with an
 * exception naming the field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class CompletedOrderView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public CompletedOrderView_ViewBinding(CompletedOrderView target, View source) {
    super(target, source);

    target.mRyLlTop = Utils.findRequiredViewAsType(source, R.id.ry_ll_top, "field 'mRyLlTop'", LinearLayout.class);
    target.mRyIvZoom = Utils.findRequiredViewAsType(source, R.id.ry_iv_zoom, "field 'mRyIvZoom'", ImageView.class);
    target.mRyRlMap = Utils.findRequiredViewAsType(source, R.id.ry_rl_map, "field 'mRyRlMap'", RelativeLayout.class);
  }
}
