/*
 * Minimal ViewBinding: the sole field is a LinearLayout rootView, and getRoot returns it unchanged
 * to the caller.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyAuditActivityAuditOrderDetailsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
