/*
 * Implements ViewBinding with a FrameLayout as the root, and getRoot returns the value stored in
 * the private rootView field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyOrderActivityPhoneDirectoryBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
