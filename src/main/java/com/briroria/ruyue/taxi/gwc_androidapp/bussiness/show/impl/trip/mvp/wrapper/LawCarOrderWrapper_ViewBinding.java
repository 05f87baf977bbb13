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

public class LawCarOrderWrapper_ViewBinding implements Unbinder {
  /**
   * source is the section root passed to bind in initView, and every lookup below searches only
   * inside it. Views may only be touched on the main thread.
   */
  @UiThread
  public LawCarOrderWrapper_ViewBinding(LawCarOrderWrapper target, View source) {
    // findViewById also matches the view itself, so the root id resolves to source.
    // findRequiredView throws if the id is absent and names the quoted field in its message.
    target.mRyLlLawCarOrder = Utils.findRequiredView(source, R.id.ry_ll_law_car_order, "field 'mRyLlLawCarOrder'");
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
    // The via point list is only located here. Its layout manager and adapter are attached later
    // in bindOrder.
    target.mRyRvViaPoint = Utils.c(source, R.id.ry_rv_via_point, "field 'mRyRvViaPoint'", RecyclerView.class);
    target.mRyTvEnd = Utils.c(source, R.id.ry_tv_end, "field 'mRyTvEnd'", TextView.class);
    target.mRyTvSubmitPlateNo = Utils.c(source, R.id.ry_tv_submit_plate_no, "field 'mRyTvSubmitPlateNo'", TextView.class);
    target.mRyLlSubmitPlateNoContainer = Utils.c(source, R.id.ry_ll_submit_plate_no_container, "field 'mRyLlSubmitPlateNoContainer'", LinearLayout.class);
    target.mRyTvSubmitOrganizationName = Utils.c(source, R.id.ry_tv_submit_organization_name, "field 'mRyTvSubmitOrganizationName'", TextView.class);
    target.mRyLlSubmitOrganizationNameContainer = Utils.c(source, R.id.ry_ll_submit_organization_name_container, "field 'mRyLlSubmitOrganizationNameContainer'", LinearLayout.class);
    target.mRyTvServiceTypeName = Utils.c(source, R.id.ry_tv_service_type_name, "field 'mRyTvServiceTypeName'", TextView.class);
    target.mRyLlServiceTypeNameContainer = Utils.c(source, R.id.ry_ll_service_type_name_container, "field 'mRyLlServiceTypeNameContainer'", LinearLayout.class);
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

  /**
   * Nothing is released here; the fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
