/*
 * ViewBinding with one LinearLayout field; getRoot returns rootView typed as LinearLayout instead
 * of the interface's View.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RyAuditFragmentAuditedBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
