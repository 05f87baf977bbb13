/*
 * Binds the ry_charge_activity_main layout to typed fields. inflate builds the view tree, then
 * bind looks up five required children in a fixed order and builds an immutable instance, throwing
 * if any is absent. The ry_ptr_view child is wrapped in its own RyPtrRecyclerviewBinding rather
 * than stored as a plain View.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.guangdong.business.taxi.gwc_androidapp.R;

public final class RyChargeActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final RyPtrRecyclerviewBinding ptrView;

  @NonNull
  public final TextView tvDistanceFilter;

  @NonNull
  public final TextView tvServiceProviderFilter;

  @NonNull
  public final TextView tvTip;

  private RyChargeActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView edtSearch,
      @NonNull RyPtrRecyclerviewBinding ptrView, @NonNull TextView tvDistanceFilter,
      @NonNull TextView tvServiceProviderFilter, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ptrView = ptrView;
    this.tvDistanceFilter = tvDistanceFilter;
    this.tvServiceProviderFilter = tvServiceProviderFilter;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyChargeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyChargeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. Attaching
    // is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ry_charge_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyChargeActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this labeled block reports exactly
    // the first missing view.
    missingId: {
      id = R.id.ry_edt_search;
      TextView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ry_ptr_view;
      View ptrView = rootView.findViewById(id);
      if (ptrView == null) {
        break missingId;
      }
      // The included layout's children are resolved by that binding's own bind.
      RyPtrRecyclerviewBinding binding_ptrView = RyPtrRecyclerviewBinding.bind(ptrView);

      id = R.id.ry_tv_distance_filter;
      TextView tvDistanceFilter = rootView.findViewById(id);
      if (tvDistanceFilter == null) {
        break missingId;
      }

      id = R.id.ry_tv_service_provider_filter;
      TextView tvServiceProviderFilter = rootView.findViewById(id);
      if (tvServiceProviderFilter == null) {
        break missingId;
      }

      id = R.id.ry_tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new RyChargeActivityMainBinding((LinearLayout) rootView, edtSearch, binding_ptrView,
          tvDistanceFilter, tvServiceProviderFilter, tvTip);
    }
    // getResourceName turns the numeric ID into a package:id/name string; if ry_tv_tip is absent,
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
