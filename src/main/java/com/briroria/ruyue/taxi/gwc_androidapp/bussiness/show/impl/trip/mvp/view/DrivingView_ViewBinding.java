/*
 * Binds DrivingView's start-time and end-time TextViews by id when constructed;
 * Utils.findRequiredViewAsType fails if either view is missing or has another type, and unbind
 * does nothing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class DrivingView_ViewBinding implements Unbinder {
  @UiThread
  public DrivingView_ViewBinding(DrivingView target, View source) {
    target.mRyTvStartTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_start_time, "field 'mRyTvStartTime'", TextView.class);
    target.mRyTvEndTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
