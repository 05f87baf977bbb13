/*
 * Implements ViewBinding by keeping the root LinearLayout in rootView and returning that same
 * reference from getRoot.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyAuditLayoutFilterBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
