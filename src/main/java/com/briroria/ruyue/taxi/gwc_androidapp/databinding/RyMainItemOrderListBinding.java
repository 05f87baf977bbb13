/*
 * Implements ViewBinding with a CardView from androidx as the root, and getRoot returns the stored
 * rootView field directly.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RyMainItemOrderListBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
