package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Gives access to the root RelativeLayout alone. No child views are bound here.
 */
public final class RyChargeItemMapSelectionBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
