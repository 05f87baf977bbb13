/*
 * Fills the own-car order panel of a trip screen from a GetOrderNewResponse and drives its expand,
 * collapse and click wiring. init must run first: it calls the base init and then binds the
 * annotated view fields to the own-car panel inside the content view. bindOrder either hides the
 * whole panel for use matter 2 or 6, or sets the inherited hasOrder flag, fills the text rows,
 * installs an empty via-point adapter and collapses the details. The four later setters
 * setExpanded, setAuditor, setViaPoints and showEvaluationQuery return early while hasOrder is
 * false, so they only touch a panel that bindOrder has filled. The inherited showRemark flag
 * carries the remark choice from bindOrder into each later setExpanded call.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SingleClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

/**
 * Each annotated field is filled by OwnCarOrderWrapper_ViewBinding during init, so any use of them
 * before init meets null fields.
 */
public class OwnCarOrderWrapper extends BaseCarOrderWrapper {
    @BindView(R.id.ry_iv_expand)
    ImageView mRyIvExpand;
    @BindView(R.id.ry_ll_apply_man_container)
    LinearLayout mRyLlApplyManContainer;
    @BindView(R.id.ry_ll_passenger_number_container)
    LinearLayout mRyLlPassengerNumberContainer;
    @BindView(R.id.ry_ll_remark_container)
    LinearLayout mRyLlRemarkContainer;
    @BindView(R.id.ry_ll_auditor_container)
    LinearLayout mRyLlAuditorContainer;
    @BindView(R.id.ry_ll_driver_name_container)
    LinearLayout mRyLlDriverNameContainer;
    @BindView(R.id.ry_ll_actual_min_container)
    LinearLayout mRyLlActualMinContainer;
    @BindView(R.id.ry_ll_actual_km_container)
    LinearLayout mRyLlActualKmContainer;
    @BindView(R.id.ry_ll_evaluation_container)
    LinearLayout mRyLlEvaluationContainer;
    @BindView(R.id.ry_ll_expand_container)
    LinearLayout mRyLlExpandContainer;
    @BindView(R.id.ry_tv_order_use_matter_name)
    TextView mRyTvOrderUseMatterName;
    @BindView(R.id.ry_tv_order_no)
    TextView mRyTvOrderNo;
    @BindView(R.id.ry_tv_new_order_status_str)
    TextView mRyTvNewOrderStatusStr;
    @BindView(R.id.ry_tv_submit_time)
    TextView mRyTvSubmitTime;
    @BindView(R.id.ry_tv_organization_name)
    TextView mRyTvOrganizationName;
    @BindView(R.id.ry_tv_apply_man)
    TextView mRyTvApplyMan;
    @BindView(R.id.ry_tv_use_car_name)
    TextView mRyTvUseCarName;
    @BindView(R.id.ry_tv_passenger_number)
    TextView mRyTvPassengerNumber;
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
    @BindView(R.id.ry_tv_remark)
    TextView mRyTvRemark;
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_tv_plate_no)
    TextView mRyTvPlateNo;
    @BindView(R.id.ry_ll_plate_no_container)
    LinearLayout mRyLlPlateNoContainer;
    @BindView(R.id.ry_tv_driver_name)
    TextView mRyTvDriverName;
    @BindView(R.id.ry_tv_actual_min)
    TextView mRyTvActualMin;
    @BindView(R.id.ry_tv_actual_km)
    TextView mRyTvActualKm;
    @BindView(R.id.ry_tv_query_evaluation)
    TextView mRyTvQueryEvaluation;
    @BindView(R.id.ry_tv_goto_evaluation)
    TextView mRyTvGotoEvaluation;
    @BindView(R.id.ry_ll_submit_time_container)
    LinearLayout mRyLlSubmitTimeContainer;
    @BindView(R.id.ry_ll_own_car_order)
    View mRyLlOwnCarOrder;

    /**
     * Created fresh by each accepted bindOrder call and kept so setViaPoints can swap its list
     * later.
     */
    private ShowViaPointAdapter viaPointAdapter;

    /**
     * Switches from the "go to evaluation" entry to the "query evaluation" entry, so only one of
     * the two shows afterwards. Does nothing until bindOrder has accepted an order.
     */
    @Override
    public void showEvaluationQuery() {
        if(!hasOrder)
            return;
        mRyTvGotoEvaluation.setVisibility(View.GONE);
        mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAuditorClickListener(SingleClickListener singleClickListener) {
        // The listener setters do not check hasOrder, so they may be called before bindOrder, but
        // only after init has bound the views.
        mRyLlAuditorContainer.setOnClickListener(singleClickListener);
    }

    @Override
    public void setExpandClickListener(SingleClickListener singleClickListener) {
        mRyLlExpandContainer.setOnClickListener(singleClickListener);
    }

    @Override
    public void setOrderAmountPayableClickListener(SingleClickListener singleClickListener) {

    }

    /**
     * Collapses or expands the detail rows and flips the arrow. The guard skips all of this when
     * bindOrder hid the panel for use matter 2 or 6.
     */
    @Override
    public void setExpanded(boolean isExpandable) {
        if(!hasOrder)
            return;
        // Up arrow when expanded, down arrow when collapsed.
        mRyIvExpand.setImageResource(isExpandable ? R.drawable.ry_trip_arr_up : R.drawable.ry_trip_arr_down);
        // One visibility value is shared by the detail rows, so true shows them all and false
        // hides them all; the remark and evaluation rows below are handled separately.
        int visibility = isExpandable ? View.VISIBLE : View.GONE;
        mRyLlSubmitTimeContainer.setVisibility(visibility);
        mRyLlApplyManContainer.setVisibility(visibility);
        mRyLlPassengerNumberContainer.setVisibility(visibility);
        mRyRvViaPoint.setVisibility(visibility);
        // Needs both the expanded state and the showRemark flag saved by bindOrder; with hasRemark
        // false the row stays GONE even after setExpanded(true).
        mRyLlRemarkContainer.setVisibility(isExpandable && showRemark ? View.VISIBLE : View.GONE);
        mRyLlAuditorContainer.setVisibility(visibility);
        mRyLlPlateNoContainer.setVisibility(visibility);
        mRyLlDriverNameContainer.setVisibility(visibility);
        mRyLlActualMinContainer.setVisibility(visibility);
        mRyLlActualKmContainer.setVisibility(visibility);
        mRyLlEvaluationContainer.setVisibility(View.GONE);
    }

    /**
     * super.init runs first, then the binding is made against the own-car panel.
     */
    @Override
    public void init(Context context, View contentView) {
        super.init(context, contentView);
        // Scopes every binding lookup to the own-car panel; findViewById searches the content view
        // and its descendants for that id.
        View ownCarOrderview = contentView.findViewById(R.id.ry_ll_own_car_order);
        // ButterKnife.bind builds OwnCarOrderWrapper_ViewBinding for this object, which assigns
        // every annotated field or throws if an id is missing under the panel.
        ButterKnife.bind(this, ownCarOrderview);
    }

    @Override
    public void bindOrder(GetOrderNewResponse orderNewResponse, boolean hasRemark) {
        // The response and its order info are dereferenced without a check, so both must be
        // non-null here.
        final GetOrderResponse order = orderNewResponse.getOrderInfo();
        // use matters 2 and 6 are not shown as an own-car order
        if(EqualsUtils.equals(order.getOrderUseMatter(), 2)
                || EqualsUtils.equals(order.getOrderUseMatter(), 6)){
            mRyLlOwnCarOrder.setVisibility(View.GONE);
            return;
        }
        // Set only for accepted orders; this is what lets the guarded setters act from here on.
        hasOrder = true;
        mRyLlOwnCarOrder.setVisibility(View.VISIBLE);
        mRyTvOrderUseMatterName.setText(order.getOrderUseMatterName());
        mRyTvOrderNo.setText(order.getOrderNo());
        mRyTvNewOrderStatusStr.setText(order.getNewOrderStatusStr());
        mRyTvSubmitTime.setText(order.getSubmitTime());

        mRyTvOrganizationName.setText(order.getOrganizationName());
        mRyTvApplyMan.setText(order.getApplyMan());
        // Name and phone are merged through a format string resource rather than set as separate
        // texts; the passenger number row below works the same way.
        mRyTvUseCarName.setText(context.getString(R.string.ry_trip_completed_tv_use_car_name, order.getName(), order.getPhone()));
        mRyTvPassengerNumber.setText(context.getString(R.string.ry_trip_completed_tv_passenger_number, order.getPassengerNumber()));
        mRyTvUseTime.setText(order.getUseTime());
        mRyTvEndTime.setText(order.getExpectedEndTime());

        mRyTvBegining.setText(order.getBegining());
        // A new layout manager and adapter are made on every accepted call, so binding a second
        // order clears any via points shown for the first.
        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(context));
        // Starts with an empty list. The via points arrive later through setViaPoints, which
        // needs this adapter to be non-null.
        viaPointAdapter = new ShowViaPointAdapter(new ArrayList<ViaPoint>());
        mRyRvViaPoint.setAdapter(viaPointAdapter);
        mRyTvEnd.setText(order.getEnd());
        showRemark = hasRemark;
        // This visibility lasts only until setExpanded(false) at the end hides the row; the saved
        // flag is what brings it back on expand.
        mRyLlRemarkContainer.setVisibility(hasRemark ? View.VISIBLE : View.GONE);

        mRyTvPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_plate_no_format, order.getPlateNo(), order.getTaxiModelName(), order.getTaxiTypeName()));
        mRyTvDriverName.setText(context.getString(R.string.ry_trip_completed_tv_driver_name_format, order.getDriverName(), order.getDriverPhone()));
        // The actual minutes are narrowed to int before DateUtils formats them as a duration.
        mRyTvActualMin.setText(DateUtils.formatDuration((int) order.getActualMin()));
        // The kilometre value is turned to text with String.valueOf and then placed into the
        // format string.
        mRyTvActualKm.setText(context.getString(R.string.ry_trip_completed_tv_actual_km, String.valueOf(order.getActualKm())));
        // Status 0 shows the go-to-evaluation entry and any other value shows the query entry;
        // neither branch hides the other entry.
        if(order.getEvaluateStatus() == 0){
            mRyTvGotoEvaluation.setVisibility(View.VISIBLE);
        }
        else{
            mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
        }
        // Runs after hasOrder is set, so the guard in setExpanded passes and the panel starts
        // collapsed with the down arrow.
        setExpanded(false);
    }

    @Override
    public void setQueryEvaluationClickListener(SingleClickListener singleClickListener) {
        mRyTvQueryEvaluation.setOnClickListener(singleClickListener);
    }

    @Override
    public void setGotoEvaluationClickListener(SingleClickListener singleClickListener) {
        mRyTvGotoEvaluation.setOnClickListener(singleClickListener);
    }

    @Override
    public void setRemarkClickListener(SingleClickListener singleClickListener) {
        mRyTvRemark.setOnClickListener(singleClickListener);
    }

    @Override
    public void setAuditor(AuditLogInfo auditLogInfo) {
        if(!hasOrder)
            return;
        // Empty audit info hides the auditor row; otherwise only the text is set and the row's
        // visibility is left to the expanded state.
        if(NullPointUtils.isEmpty(auditLogInfo))
            mRyLlAuditorContainer.setVisibility(View.GONE);
        else
            mRyTvAuditor.setText(auditLogInfo.getAuditorStr());
    }

    /**
     * The hasOrder guard also keeps this away from viaPointAdapter while it is still null before
     * bindOrder.
     */
    @Override
    public void setViaPoints(ArrayList<ViaPoint> viaPoints) {
        if(!hasOrder)
            return;
        // Replaces the adapter's list with the given via points; the empty list installed by
        // bindOrder is dropped.
        viaPointAdapter.setList(viaPoints);
    }

}
