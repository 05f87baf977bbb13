/*
 * Implements ViewBinding whose root is a single TextView, and getRoot returns the stored rootView
 * field directly.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyPopRemarkBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
