/*
 * Shows an order-detail section of a trip screen for orders whose use matter equals 6, and hides
 * the section for any other order. init binds every view field inside the section root. bindOrder
 * then writes the order's text into those views, stores hasOrder and showRemark in inherited
 * state, creates an empty via-point adapter and collapses the section. setViaPoints, setAuditor,
 * showEvaluationQuery and setExpanded return early until bindOrder has set hasOrder, and
 * setViaPoints needs the adapter that bindOrder creates, so these calls must come after it. The
 * listener setters only attach handlers to bound views, so they work any time after init.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import app.ui.click.SingleClickListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.FixedPriceRull;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.RentDetailModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public class LawCarOrderWrapper extends BaseCarOrderWrapper {

    /**
     * Found by the same id that init looks up, so it resolves to the bound root itself; bindOrder
     * shows or hides the whole section through it.
     */
    @BindView(R.id.ry_ll_law_car_order)
    View mRyLlLawCarOrder;
    @BindView(R.id.ry_tv_order_use_matter_name)
    TextView mRyTvOrderUseMatterName;
    @BindView(R.id.ry_tv_order_no)
    TextView mRyTvOrderNo;
    @BindView(R.id.ry_tv_new_order_status_str)
    TextView mRyTvNewOrderStatusStr;
    @BindView(R.id.ry_tv_submit_time)
    TextView mRyTvSubmitTime;
    @BindView(R.id.ry_ll_submit_time_container)
    LinearLayout mRyLlSubmitTimeContainer;
    @BindView(R.id.ry_tv_organization_name)
    TextView mRyTvOrganizationName;
    @BindView(R.id.ry_tv_apply_man)
    TextView mRyTvApplyMan;
    @BindView(R.id.ry_ll_apply_man_container)
    LinearLayout mRyLlApplyManContainer;
    @BindView(R.id.ry_tv_use_car_name)
    TextView mRyTvUseCarName;
    @BindView(R.id.ry_tv_passenger_number)
    TextView mRyTvPassengerNumber;
    @BindView(R.id.ry_ll_passenger_number_container)
    LinearLayout mRyLlPassengerNumberContainer;
    @BindView(R.id.ry_tv_use_time)
    TextView mRyTvUseTime;
    @BindView(R.id.ry_tv_end_time)
    TextView mRyTvEndTime;
    @BindView(R.id.ry_tv_begining)
    TextView mRyTvBegining;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_tv_end)
    TextView mRyTvEnd;
    @BindView(R.id.ry_tv_submit_plate_no)
    TextView mRyTvSubmitPlateNo;
    @BindView(R.id.ry_ll_submit_plate_no_container)
    LinearLayout mRyLlSubmitPlateNoContainer;
    @BindView(R.id.ry_tv_submit_organization_name)
    TextView mRyTvSubmitOrganizationName;
    @BindView(R.id.ry_ll_submit_organization_name_container)
    LinearLayout mRyLlSubmitOrganizationNameContainer;
    @BindView(R.id.ry_tv_service_type_name)
    TextView mRyTvServiceTypeName;
    @BindView(R.id.ry_ll_service_type_name_container)
    LinearLayout mRyLlServiceTypeNameContainer;
    @BindView(R.id.ry_tv_remark)
    TextView mRyTvRemark;
    @BindView(R.id.ry_ll_remark_container)
    LinearLayout mRyLlRemarkContainer;
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_ll_auditor_container)
    LinearLayout mRyLlAuditorContainer;
    @BindView(R.id.ry_tv_plate_no)
    TextView mRyTvPlateNo;
    @BindView(R.id.ry_ll_plate_no_container)
    LinearLayout mRyLlPlateNoContainer;
    @BindView(R.id.ry_tv_driver_name)
    TextView mRyTvDriverName;
    @BindView(R.id.ry_ll_driver_name_container)
    LinearLayout mRyLlDriverNameContainer;
    @BindView(R.id.ry_tv_actual_min)
    TextView mRyTvActualMin;
    @BindView(R.id.ry_ll_actual_min_container)
    LinearLayout mRyLlActualMinContainer;
    @BindView(R.id.ry_tv_actual_km)
    TextView mRyTvActualKm;
    @BindView(R.id.ry_ll_actual_km_container)
    LinearLayout mRyLlActualKmContainer;
    @BindView(R.id.ry_tv_query_evaluation)
    TextView mRyTvQueryEvaluation;
    @BindView(R.id.ry_tv_goto_evaluation)
    TextView mRyTvGotoEvaluation;
    @BindView(R.id.ry_ll_evaluation_container)
    LinearLayout mRyLlEvaluationContainer;
    /**
     * Arrow image whose drawable setExpanded switches between up and down.
     */
    @BindView(R.id.ry_iv_expand)
    ImageView mRyIvExpand;
    /**
     * Clickable row that receives the listener from setExpandClickListener.
     */
    @BindView(R.id.ry_ll_expand_container)
    LinearLayout mRyLlExpandContainer;
    /**
     * Null until the first bindOrder, which creates it over an empty list for setViaPoints to fill
     * later.
     */
    private ShowViaPointAdapter viaPointAdapter;

    @Override
    public void init(Context context, View view) {
        super.init(context, view);
        // Binding against the section root found by id limits every @BindView lookup to this
        // section, and a view missing from it fails here at bind time.
        ButterKnife.bind(this, view.findViewById(R.id.ry_ll_law_car_order));
    }

    @Override
    public void bindOrder(GetOrderNewResponse orderNewResponse, boolean showRemark) {
        GetOrderResponse orderInfo = orderNewResponse.getOrderInfo();

        // only orders whose use matter is 6 are shown in this section
        if (!EqualsUtils.equals(orderInfo.getOrderUseMatter(), 6)) {
            mRyLlLawCarOrder.setVisibility(View.GONE);
            return;
        } else {
            // hasOrder gates the later setters and is set only on this branch.
            hasOrder = true;
            mRyLlLawCarOrder.setVisibility(View.VISIBLE);
        }

        //公务用车(法务用车)
        mRyTvOrderUseMatterName.setText(orderInfo.getOrderUseMatterName());
        mRyTvOrderNo.setText(orderInfo.getOrderNo());
        mRyTvNewOrderStatusStr.setText(orderInfo.getNewOrderStatusStr());
        mRyTvSubmitTime.setText(orderInfo.getSubmitTime());
        mRyTvOrganizationName.setText(orderInfo.getOrganizationName());
        mRyTvApplyMan.setText(orderInfo.getApplyMan());
        // The format resource joins the name and phone into one line of text.
        mRyTvUseCarName.setText(context.getString(R.string.ry_trip_completed_tv_use_car_name, orderInfo.getName(), orderInfo.getPhone()));
        mRyTvPassengerNumber.setText(context.getString(R.string.ry_trip_completed_tv_passenger_number, orderInfo.getPassengerNumber()));
        mRyTvUseTime.setText(orderInfo.getUseTime());
        mRyTvEndTime.setText(orderInfo.getExpectedEndTime());
        mRyTvBegining.setText(orderInfo.getBegining());
        // Each bind sets a new layout manager and an adapter over an empty list, so via points
        // from an earlier bind are dropped until setViaPoints supplies the new list.
        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(context));
        ArrayList<ViaPoint> viaPointList = new ArrayList<>();
        viaPointAdapter = new ShowViaPointAdapter(viaPointList);
        mRyRvViaPoint.setAdapter(viaPointAdapter);
        mRyTvEnd.setText(orderInfo.getEnd());
        // Stored so that setExpanded keeps the remark row hidden, even when expanded, if no remark
        // was requested.
        this.showRemark = showRemark;
        mRyLlRemarkContainer.setVisibility(showRemark ? View.VISIBLE : View.GONE);

        mRyTvPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_plate_no_format, orderInfo.getPlateNo(), orderInfo.getTaxiModelName(), orderInfo.getTaxiTypeName()));
        mRyTvDriverName.setText(context.getString(R.string.ry_trip_completed_tv_driver_name_format, orderInfo.getDriverName(), orderInfo.getDriverPhone()));

        // The value is cast to int before formatting, so any part beyond what an int holds is
        // lost.
        mRyTvActualMin.setText(DateUtils.formatDuration((int) orderInfo.getActualMin()));
        // The distance is turned into a string first, so the format resource receives text rather
        // than a number.
        mRyTvActualKm.setText(context.getString(R.string.ry_trip_completed_tv_actual_km, String.valueOf(orderInfo.getActualKm())));

        // Status 0 offers the evaluate button; any other value offers the query button. This only
        // makes one of them visible. showEvaluationQuery later switches to the query button.
        if (orderInfo.getEvaluateStatus() == 0) {
            mRyTvGotoEvaluation.setVisibility(View.VISIBLE);
        } else {
            mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
        }

        // By default "--" fills the model and type slots. This text is replaced below only when
        // the rent detail and its fixed price rule are both present. For example, an order with no
        // rule shows its plate followed by two dashes.
        mRyTvSubmitPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_plate_no_format, orderInfo.getSubmitPlateNo(), "--", "--"));
        RentDetailModel rentDetailModel = orderNewResponse.getRentDetailModel();
        if (!NullPointUtils.isEmpty(rentDetailModel)) {
            FixedPriceRull fixedPriceRull = rentDetailModel.getFixedPriceRull();
            if (!NullPointUtils.isEmpty(fixedPriceRull)) {
                mRyTvSubmitPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_plate_no_format, orderInfo.getSubmitPlateNo(), fixedPriceRull.getTaxiModelShowName(), fixedPriceRull.getTaxiTypeName()));
            }
        }
        mRyTvSubmitOrganizationName.setText(orderInfo.getSubmitOrganizationName());
        mRyTvServiceTypeName.setText(orderInfo.getServiceTypeName());

        // The section starts collapsed. Because hasOrder is already true, this call does not
        // return early, and it hides the remark row that was just made visible. That row reappears
        // on expand only when showRemark is true.
        setExpanded(false);
    }

    @Override
    public void showEvaluationQuery() {
        // Before a matching order is bound, both evaluation buttons are left as they are.
        if (!hasOrder) {
            return;
        }

        mRyTvGotoEvaluation.setVisibility(View.GONE);
        mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAuditorClickListener(SingleClickListener listener) {
        mRyLlAuditorContainer.setOnClickListener(listener);
    }

    @Override
    public void setOrderAmountPayableClickListener(SingleClickListener listener) {

    }

    @Override
    public void setRemarkClickListener(SingleClickListener listener) {
        mRyTvRemark.setOnClickListener(listener);
    }

    @Override
    public void setAuditor(AuditLogInfo info) {
        if (!hasOrder) {
            return;
        }

        // A null or empty audit log hides the whole auditor row instead of leaving it blank.
        if (!NullPointUtils.isEmpty(info)) {
            mRyTvAuditor.setText(info.getAuditorStr());
        } else {
            mRyLlAuditorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setViaPoints(ArrayList<ViaPoint> viaPoints) {
        if (!hasOrder) {
            return;
        }

        // Replaces the adapter's list. The hasOrder check guarantees that bindOrder has already
        // created viaPointAdapter.
        viaPointAdapter.setList(viaPoints);
    }

    @Override
    public void setExpandClickListener(SingleClickListener listener) {
        mRyLlExpandContainer.setOnClickListener(listener);
    }

    /**
     * Toggles every detail row together (the remark row only when bindOrder was given a remark).
     * Header rows such as order number, status, times, start and end stay visible in both states.
     * The arrow points up when expanded and down when collapsed.
     */
    @Override
    public void setExpanded(boolean expanded) {
        if (!hasOrder) {
            return;
        }

        mRyIvExpand.setImageResource(expanded ? R.drawable.ry_trip_arr_up : R.drawable.ry_trip_arr_down);
        // For example, expanded=false gives GONE for every row below, including the via-point
        // list, while the header rows keep their current visibility.
        int visibility = expanded ? View.VISIBLE : View.GONE;
        mRyLlSubmitTimeContainer.setVisibility(visibility);
        mRyLlApplyManContainer.setVisibility(visibility);
        mRyLlPassengerNumberContainer.setVisibility(visibility);
        mRyRvViaPoint.setVisibility(visibility);
        mRyLlRemarkContainer.setVisibility(expanded && showRemark ? View.VISIBLE : View.GONE);
        mRyLlAuditorContainer.setVisibility(visibility);
        mRyLlPlateNoContainer.setVisibility(visibility);
        mRyLlDriverNameContainer.setVisibility(visibility);
        mRyLlActualMinContainer.setVisibility(visibility);
        mRyLlActualKmContainer.setVisibility(visibility);
        mRyLlEvaluationContainer.setVisibility(visibility);
        mRyLlSubmitPlateNoContainer.setVisibility(visibility);
        mRyLlSubmitOrganizationNameContainer.setVisibility(visibility);
        mRyLlServiceTypeNameContainer.setVisibility(visibility);
    }

    @Override
    public void setGotoEvaluationClickListener(SingleClickListener listener) {
        mRyTvGotoEvaluation.setOnClickListener(listener);
    }

    @Override
    public void setQueryEvaluationClickListener(SingleClickListener listener) {
        mRyTvQueryEvaluation.setOnClickListener(listener);
    }
}
