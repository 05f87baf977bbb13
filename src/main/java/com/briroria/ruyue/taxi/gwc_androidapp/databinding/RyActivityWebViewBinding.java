/*
 * ViewBinding holding only a FrameLayout root; getRoot returns that rootView field directly to
 * whoever displays the layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyActivityWebViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
