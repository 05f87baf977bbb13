/*
 * Connects each view field of OwnCarOrderWrapper to its view inside the own-car panel.
 * ButterKnife.bind in OwnCarOrderWrapper.init creates this object with the wrapper as target and
 * the panel as source, and the constructor assigns every field directly, which needs the fields to
 * be visible to this class. Every lookup is required: ButterKnife's Utils throws
 * IllegalStateException with the quoted field description when an id is missing, and
 * findRequiredViewAsType also fails when the found view is not of the given class. The lookups are
 * independent of each other, so their order carries no meaning.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class OwnCarOrderWrapper_ViewBinding implements Unbinder {
  /**
   * Marked for the UI thread because it reads and stores Android views; all target fields are set
   * by the time the constructor returns.
   */
  @UiThread
  public OwnCarOrderWrapper_ViewBinding(OwnCarOrderWrapper target, View source) {
    // Plain findRequiredView with no cast because the field is typed View; the source is the panel
    // itself, and View.findViewById checks the view's own id first, so this resolves to the source
    // view.
    target.mRyLlOwnCarOrder = Utils.findRequiredView(source, R.id.ry_ll_own_car_order, "field 'mRyLlOwnCarOrder'");
    // The order header rows are bound as TextView, since bindOrder only calls setText on them.
    target.mRyTvOrderUseMatterName = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_use_matter_name, "field 'mRyTvOrderUseMatterName'", TextView.class);
    target.mRyTvOrderNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_order_no, "field 'mRyTvOrderNo'", TextView.class);
    target.mRyTvNewOrderStatusStr = Utils.findRequiredViewAsType(source, R.id.ry_tv_new_order_status_str, "field 'mRyTvNewOrderStatusStr'", TextView.class);
    target.mRyTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_submit_time, "field 'mRyTvSubmitTime'", TextView.class);
    // Container fields are typed LinearLayout, so a layout that uses another container class for
    // these ids fails here at bind time rather than later.
    target.mRyLlSubmitTimeContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_submit_time_container, "field 'mRyLlSubmitTimeContainer'", LinearLayout.class);
    target.mRyTvOrganizationName = Utils.findRequiredViewAsType(source, R.id.ry_tv_organization_name, "field 'mRyTvOrganizationName'", TextView.class);
    target.mRyTvApplyMan = Utils.findRequiredViewAsType(source, R.id.ry_tv_apply_man, "field 'mRyTvApplyMan'", TextView.class);
    target.mRyLlApplyManContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_apply_man_container, "field 'mRyLlApplyManContainer'", LinearLayout.class);
    target.mRyTvUseCarName = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_car_name, "field 'mRyTvUseCarName'", TextView.class);
    target.mRyTvPassengerNumber = Utils.findRequiredViewAsType(source, R.id.ry_tv_passenger_number, "field 'mRyTvPassengerNumber'", TextView.class);
    target.mRyLlPassengerNumberContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_passenger_number_container, "field 'mRyLlPassengerNumberContainer'", LinearLayout.class);
    target.mRyTvUseTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_use_time, "field 'mRyTvUseTime'", TextView.class);
    target.mRyTvEndTime = Utils.findRequiredViewAsType(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
    target.mRyTvBegining = Utils.findRequiredViewAsType(source, R.id.ry_tv_begining, "field 'mRyTvBegining'", TextView.class);
    // Bound as RecyclerView because bindOrder installs a layout manager and the via-point adapter
    // on it.
    target.mRyRvViaPoint = Utils.findRequiredViewAsType(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
    target.mRyTvEnd = Utils.findRequiredViewAsType(source, R.id.ry_tv_end, "field 'mRyTvEnd'", TextView.class);
    target.mRyTvRemark = Utils.findRequiredViewAsType(source, R.id.ry_tv_remark, "field 'mRyTvRemark'", TextView.class);
    target.mRyLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_remark_container, "field 'mRyLlRemarkContainer'", LinearLayout.class);
    target.mRyTvAuditor = Utils.findRequiredViewAsType(source, R.id.ry_tv_auditor, "field 'mRyTvAuditor'", TextView.class);
    // The auditor container also takes the auditor click listener and is hidden by setAuditor when
    // the audit info is empty.
    target.mRyLlAuditorContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_auditor_container, "field 'mRyLlAuditorContainer'", LinearLayout.class);
    target.mRyTvPlateNo = Utils.findRequiredViewAsType(source, R.id.ry_tv_plate_no, "field 'mRyTvPlateNo'", TextView.class);
    target.mRyLlPlateNoContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_plate_no_container, "field 'mRyLlPlateNoContainer'", LinearLayout.class);
    target.mRyTvDriverName = Utils.findRequiredViewAsType(source, R.id.ry_tv_driver_name, "field 'mRyTvDriverName'", TextView.class);
    target.mRyLlDriverNameContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_driver_name_container, "field 'mRyLlDriverNameContainer'", LinearLayout.class);
    target.mRyTvActualMin = Utils.findRequiredViewAsType(source, R.id.ry_tv_actual_min, "field 'mRyTvActualMin'", TextView.class);
    target.mRyLlActualMinContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_actual_min_container, "field 'mRyLlActualMinContainer'", LinearLayout.class);
    target.mRyTvActualKm = Utils.findRequiredViewAsType(source, R.id.ry_tv_actual_km, "field 'mRyTvActualKm'", TextView.class);
    target.mRyLlActualKmContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_actual_km_container, "field 'mRyLlActualKmContainer'", LinearLayout.class);
    // Both evaluation entries are TextView fields that bindOrder and showEvaluationQuery toggle
    // between.
    target.mRyTvQueryEvaluation = Utils.findRequiredViewAsType(source, R.id.ry_tv_query_evaluation, "field 'mRyTvQueryEvaluation'", TextView.class);
    target.mRyTvGotoEvaluation = Utils.findRequiredViewAsType(source, R.id.ry_tv_goto_evaluation, "field 'mRyTvGotoEvaluation'", TextView.class);
    target.mRyLlEvaluationContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_evaluation_container, "field 'mRyLlEvaluationContainer'", LinearLayout.class);
    // Needs ImageView because setExpanded swaps its drawable between the up and down arrows.
    target.mRyIvExpand = Utils.findRequiredViewAsType(source, R.id.ry_iv_expand, "field 'mRyIvExpand'", ImageView.class);
    // The expand container is the view that receives the expand click listener.
    target.mRyLlExpandContainer = Utils.findRequiredViewAsType(source, R.id.ry_ll_expand_container, "field 'mRyLlExpandContainer'", LinearLayout.class);
  }

  /**
   * No listeners or references are held by this binding, so there is nothing to release.
   */
  @Override
  public void unbind() {
  }
}
