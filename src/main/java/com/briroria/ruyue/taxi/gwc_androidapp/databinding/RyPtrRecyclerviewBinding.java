/*
 * Binds a RyPtrFrameLayout root to the BaseRecyclerView inside it. The static bind method casts
 * the given view to the frame layout, then looks up the list child by R.id.ry_rv_list. It builds
 * the binding only when that child is found, and otherwise throws NullPointerException naming the
 * missing ID.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;

public final class RyPtrRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RyPtrFrameLayout rootView;

  @NonNull
  public final RyPtrFrameLayout ptrFrameLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private RyPtrRecyclerviewBinding(@NonNull RyPtrFrameLayout rootView,
      @NonNull RyPtrFrameLayout ptrFrameLayout, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RyPtrFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyPtrRecyclerviewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the passed view is itself a RyPtrFrameLayout, so
    // ptrFrameLayout and rootView end up as the same object.
    RyPtrFrameLayout ptrFrameLayout = (RyPtrFrameLayout) rootView;

    int id;
    // Breaking out of the labeled block skips the return and reaches the error path with id still
    // set.
    missingId: {
      id = R.id.ry_rv_list;
      BaseRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RyPtrRecyclerviewBinding((RyPtrFrameLayout) rootView, ptrFrameLayout, recyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
