/*
 * Wraps one LinearLayout as a ViewBinding; getRoot simply hands back the stored rootView reference
 * without any lookup.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyActivityChangeFontSizeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
