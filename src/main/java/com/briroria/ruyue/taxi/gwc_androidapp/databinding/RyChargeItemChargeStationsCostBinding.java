package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root RelativeLayout is reachable through this binding. No child views are held.
 */
public final class RyChargeItemChargeStationsCostBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
