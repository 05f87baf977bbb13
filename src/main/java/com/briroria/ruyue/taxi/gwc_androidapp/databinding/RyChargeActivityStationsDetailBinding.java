/*
 * Binds the ry_charge_activity_stations_detail layout, rooted at a RelativeLayout, to fifteen
 * typed child references: a LinearLayout, the ry_rv_cost_rules RecyclerView and thirteen
 * TextViews. inflate produces the view tree and hands it to bind, which finds every child by ID in
 * a fixed order. Only then does bind call the private constructor, so a constructed instance never
 * holds a null child. A missing ID ends the lookup and raises a NullPointerException naming that
 * ID.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.guangdong.business.taxi.gwc_androidapp.R;

public final class RyChargeActivityStationsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParkDisplay;

  @NonNull
  public final RecyclerView rvCostRules;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvCurrentCost;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDiscountServicePrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvParkDisplay;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two TextView parameters would
   * compile but bind views to the wrong fields.
   */
  private RyChargeActivityStationsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParkDisplay, @NonNull RecyclerView rvCostRules,
      @NonNull TextView tvAddress, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvCurrentCost, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDiscountServicePrice, @NonNull TextView tvDistance,
      @NonNull TextView tvOtherCost, @NonNull TextView tvParkDisplay,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePhone,
      @NonNull TextView tvServicePrice, @NonNull TextView tvStationName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llParkDisplay = llParkDisplay;
    this.rvCostRules = rvCostRules;
    this.tvAddress = tvAddress;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCurrentCost = tvCurrentCost;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDiscountServicePrice = tvDiscountServicePrice;
    this.tvDistance = tvDistance;
    this.tvOtherCost = tvOtherCost;
    this.tvParkDisplay = tvParkDisplay;
    this.tvServiceName = tvServiceName;
    this.tvServicePhone = tvServicePhone;
    this.tvServicePrice = tvServicePrice;
    this.tvStationName = tvStationName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers can use its layout API without casting.
    return rootView;
  }

  @NonNull
  public static RyChargeActivityStationsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyChargeActivityStationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ry_charge_activity_stations_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyChargeActivityStationsDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still names the view that failed, which is what the error message reports.
    missingId: {
      // ry_ll_park_display and ry_tv_park_display are separate IDs looked up separately, and both
      // must exist.
      id = R.id.ry_ll_park_display;
      LinearLayout llParkDisplay = rootView.findViewById(id);
      if (llParkDisplay == null) {
        break missingId;
      }

      id = R.id.ry_rv_cost_rules;
      // findViewById is generic, so the result is assigned as RecyclerView with no written cast; a
      // view of another type under this ID would throw ClassCastException at this assignment.
      RecyclerView rvCostRules = rootView.findViewById(id);
      if (rvCostRules == null) {
        break missingId;
      }

      id = R.id.ry_tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.ry_tv_business_time;
      TextView tvBusinessTime = rootView.findViewById(id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.ry_tv_current_cost;
      TextView tvCurrentCost = rootView.findViewById(id);
      if (tvCurrentCost == null) {
        break missingId;
      }

      id = R.id.ry_tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.ry_tv_discount_service_price;
      TextView tvDiscountServicePrice = rootView.findViewById(id);
      if (tvDiscountServicePrice == null) {
        break missingId;
      }

      id = R.id.ry_tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.ry_tv_other_cost;
      TextView tvOtherCost = rootView.findViewById(id);
      if (tvOtherCost == null) {
        break missingId;
      }

      id = R.id.ry_tv_park_display;
      TextView tvParkDisplay = rootView.findViewById(id);
      if (tvParkDisplay == null) {
        break missingId;
      }

      id = R.id.ry_tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.ry_tv_service_phone;
      TextView tvServicePhone = rootView.findViewById(id);
      if (tvServicePhone == null) {
        break missingId;
      }

      id = R.id.ry_tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.ry_tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fifteen children were found.
      id = R.id.ry_tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type fails here
      // with ClassCastException after all lookups succeed.
      return new RyChargeActivityStationsDetailBinding((RelativeLayout) rootView, llParkDisplay,
          rvCostRules, tvAddress, tvBusinessTime, tvCurrentCost, tvCurrentTime,
          tvDiscountServicePrice, tvDistance, tvOtherCost, tvParkDisplay, tvServiceName,
          tvServicePhone, tvServicePrice, tvStationName, tvTip);
    }
    // Example: if the layout lacked ry_tv_service_phone, every earlier lookup would pass and the
    // message would end with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view, in line with the @NonNull contract on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
