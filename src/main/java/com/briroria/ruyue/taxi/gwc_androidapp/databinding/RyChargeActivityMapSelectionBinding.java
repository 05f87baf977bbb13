/*
 * Binds the ry_charge_activity_map_selection layout: inflate creates the views and bind resolves
 * seven required children in declaration order. These are a search EditText, a location image, a
 * bottom LinearLayout, the ry_rv_address RecyclerView and three TextViews. Any absent ID aborts
 * with a NullPointerException naming it; otherwise an instance with final, non-null references is
 * returned.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.guangdong.business.taxi.gwc_androidapp.R;

public final class RyChargeActivityMapSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private RyChargeActivityMapSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivLocation, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvCancel, @NonNull TextView tvEnsure,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.rvAddress = rvAddress;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyChargeActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyChargeActivityMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params yet keeps the
    // returned view as the layout root. Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ry_charge_activity_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyChargeActivityMapSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss: if both ry_ll_bottom and ry_tv_cancel
    // are absent, only ry_ll_bottom is reported.
    missingId: {
      id = R.id.ry_edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ry_iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ry_ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ry_rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.ry_tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ry_tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.ry_tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RyChargeActivityMapSelectionBinding((LinearLayout) rootView, edtSearch, ivLocation,
          llBottom, rvAddress, tvCancel, tvEnsure, tvSearchCancel);
    }
    // The resource name of the last ID tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
