/*
 * Connects the address label, location icon and confirm text of the map selection layout to
 * MapSelectionView, and clears them on unbind. Lookups throw when an id is missing or the view is
 * of the wrong class. A second unbind returns early because the stored target is already null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class MapSelectionView_ViewBinding implements Unbinder {
  private MapSelectionView target;

  @UiThread
  public MapSelectionView_ViewBinding(MapSelectionView target, View source) {
    this.target = target;

    target.mRyTvAddressName = Utils.findRequiredViewAsType(source, R.id.ry_tv_address_name, "field 'mRyTvAddressName'", TextView.class);
    target.mRyIvLocation = Utils.findRequiredViewAsType(source, R.id.ry_iv_location, "field 'mRyIvLocation'", ImageView.class);
    target.mRyTvEnsure = Utils.findRequiredViewAsType(source, R.id.ry_tv_ensure, "field 'mRyTvEnsure'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSelectionView target = this.target;
    if (target == null) {
      return;
    }
    // Clearing the target first is what lets repeated unbind calls stop at the null check.
    this.target = null;

    target.mRyTvAddressName = null;
    target.mRyIvLocation = null;
    target.mRyTvEnsure = null;
  }
}
