/*
 * ViewBinding whose root type is a DrawerLayout rather than a plain layout; getRoot returns the
 * stored rootView field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class RyAuditActivityCarAuditBinding implements ViewBinding {
  @NonNull
  private DrawerLayout rootView;

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }
}
