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
   * Must run on the UI thread. Every view is required, and the quoted field name is the label used
   * when a lookup fails.
   */
  @UiThread
  public OwnCarOrderWrapper_ViewBinding(OwnCarOrderWrapper target, View source) {
    // This field is typed View, so it is looked up without a target class, unlike the typed fields
    // below.
    target.mRyLlOwnCarOrder = Utils.findRequiredView(source, R.id.ry_ll_own_car_order, "field 'mRyLlOwnCarOrder'");
    target.mRyTvOrderUseMatterName = Utils.c(source, R.id.ry_tv_order_use_matter_name, "field 'mRyTvOrderUseMatterName'", TextView.class);
    target.mRyTvOrderNo = Utils.c(source, R.id.ry_tv_order_no, "field 'mRyTvOrderNo'", TextView.class);
    target.mRyTvNewOrderStatusStr = Utils.c(source, R.id.ry_tv_new_order_status_str, "field 'mRyTvNewOrderStatusStr'", TextView.class);
    target.mRyTvSubmitTime = Utils.c(source, R.id.ry_tv_submit_time, "field 'mRyTvSubmitTime'", TextView.class);
    target.mRyLlSubmitTimeContainer = Utils.c(source, R.id.ry_ll_submit_time_container, "field 'mRyLlSubmitTimeContainer'", LinearLayout.class);
    target.mRyTvOrganizationName = Utils.c(source, R.id.ry_tv_organization_name, "field 'mRyTvOrganizationName'", TextView.class);
    target.mRyTvApplyMan = Utils.c(source, R.id.ry_tv_apply_man, "field 'mRyTvApplyMan'", TextView.class);
    target.mRyLlApplyManContainer = Utils.c(source, R.id.ry_ll_apply_man_container, "field 'mRyLlApplyManContainer'", LinearLayout.class);
    target.mRyTvUseCarName = Utils.c(source, R.id.ry_tv_use_car_name, "field 'mRyTvUseCarName'", TextView.class);
    target.mRyTvPassengerNumber = Utils.c(source, R.id.ry_tv_passenger_number, "field 'mRyTvPassengerNumber'", TextView.class);
    target.mRyLlPassengerNumberContainer = Utils.c(source, R.id.ry_ll_passenger_number_container, "field 'mRyLlPassengerNumberContainer'", LinearLayout.class);
    target.mRyTvUseTime = Utils.c(source, R.id.ry_tv_use_time, "field 'mRyTvUseTime'", TextView.class);
    target.mRyTvEndTime = Utils.c(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
    target.mRyTvBegining = Utils.c(source, R.id.ry_tv_begining, "field 'mRyTvBegining'", TextView.class);
    target.mRyRvViaPoint = Utils.c(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
    target.mRyTvEnd = Utils.c(source, R.id.ry_tv_end, "field 'mRyTvEnd'", TextView.class);
    target.mRyTvRemark = Utils.c(source, R.id.ry_tv_remark, "field 'mRyTvRemark'", TextView.class);
    target.mRyLlRemarkContainer = Utils.c(source, R.id.ry_ll_remark_container, "field 'mRyLlRemarkContainer'", LinearLayout.class);
    target.mRyTvAuditor = Utils.c(source, R.id.ry_tv_auditor, "field 'mRyTvAuditor'", TextView.class);
    target.mRyLlAuditorContainer = Utils.c(source, R.id.ry_ll_auditor_container, "field 'mRyLlAuditorContainer'", LinearLayout.class);
    target.mRyTvPlateNo = Utils.c(source, R.id.ry_tv_plate_no, "field 'mRyTvPlateNo'", TextView.class);
    target.mRyLlPlateNoContainer = Utils.c(source, R.id.ry_ll_plate_no_container, "field 'mRyLlPlateNoContainer'", LinearLayout.class);
    target.mRyTvDriverName = Utils.c(source, R.id.ry_tv_driver_name, "field 'mRyTvDriverName'", TextView.class);
    target.mRyLlDriverNameContainer = Utils.c(source, R.id.ry_ll_driver_name_container, "field 'mRyLlDriverNameContainer'", LinearLayout.class);
    target.mRyTvActualMin = Utils.c(source, R.id.ry_tv_actual_min, "field 'mRyTvActualMin'", TextView.class);
    target.mRyLlActualMinContainer = Utils.c(source, R.id.ry_ll_actual_min_container, "field 'mRyLlActualMinContainer'", LinearLayout.class);
    target.mRyTvActualKm = Utils.c(source, R.id.ry_tv_actual_km, "field 'mRyTvActualKm'", TextView.class);
    target.mRyLlActualKmContainer = Utils.c(source, R.id.ry_ll_actual_km_container, "field 'mRyLlActualKmContainer'", LinearLayout.class);
    target.mRyTvQueryEvaluation = Utils.c(source, R.id.ry_tv_query_evaluation, "field 'mRyTvQueryEvaluation'", TextView.class);
    target.mRyTvGotoEvaluation = Utils.c(source, R.id.ry_tv_goto_evaluation, "field 'mRyTvGotoEvaluation'", TextView.class);
    target.mRyLlEvaluationContainer = Utils.c(source, R.id.ry_ll_evaluation_container, "field 'mRyLlEvaluationContainer'", LinearLayout.class);
    target.mRyIvExpand = Utils.c(source, R.id.ry_iv_expand, "field 'mRyIvExpand'", ImageView.class);
    target.mRyLlExpandContainer = Utils.c(source, R.id.ry_ll_expand_container, "field 'mRyLlExpandContainer'", LinearLayout.class);
  }
}
