/*
 * Stores the layout root as a LinearLayout and returns it from getRoot with the narrowed
 * LinearLayout return type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyAuditFragmentUnauditedBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
