/*
 * Shows one kind of order on a trip card. bindOrder checks the order's use-matter value and either
 * fills the bound views and makes the card visible, or hides the card. init must run first,
 * because it stores the context and binds every annotated view inside the card's root. bindOrder
 * must then run before setExpanded, setAuditor, setViaPoints or showEvaluationQuery, since each of
 * these returns at once while hasOrder is false. Expanding shows or hides the detail rows as a
 * group, and the remark row is also gated on showRemark. The listener setters need only init.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.ShowViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.FixedCarModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.FixedPriceModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.SelfInfoModel;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class SocializedCarOrderWrapper extends BaseCarOrderWrapper {

    @BindView(R.id.ry_ll_socialized_order)
    View mRyLlSocializedOrder;

    @BindView(R.id.ry_ll_submit_time_container)
    LinearLayout mRyLlSubmitTimeContainer;
    @BindView(R.id.ry_ll_apply_man_container)
    LinearLayout mRyLlApplyManContainer;
    @BindView(R.id.ry_ll_passenger_number_container)
    LinearLayout mRyLlPassengerNumberContainer;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_ll_remark_container)
    LinearLayout mRyLlRemarkContainer;
    @BindView(R.id.ry_ll_auditor_container)
    LinearLayout mRyLlAuditorContainer;
    @BindView(R.id.ry_ll_plate_no_container)
    LinearLayout mRyLlPlateNoContainer;
    @BindView(R.id.ry_ll_driver_name_container)
    LinearLayout mRyLlDriverNameContainer;
    @BindView(R.id.ry_ll_actual_min_container)
    LinearLayout mRyLlActualMinContainer;
    @BindView(R.id.ry_ll_actual_km_container)
    LinearLayout mRyLlActualKmContainer;
    @BindView(R.id.ry_ll_evaluation_container)
    LinearLayout mRyLlEvaluationContainer;
    @BindView(R.id.ry_ll_submit_plate_no_container)
    LinearLayout mRyLlSubmitPlateNoContainer;
    @BindView(R.id.ry_ll_service_type_name_container)
    LinearLayout mRyLlServiceTypeNameContainer;
    @BindView(R.id.ry_ll_submit_organization_name_container)
    LinearLayout mRyLlSubmitOrganizationNameContainer;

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
    @BindView(R.id.ry_tv_end)
    TextView mRyTvEnd;
    @BindView(R.id.ry_tv_remark)
    TextView mRyTvRemark;
    @BindView(R.id.ry_tv_auditor)
    TextView mRyTvAuditor;
    @BindView(R.id.ry_tv_plate_no)
    TextView mRyTvPlateNo;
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
    @BindView(R.id.ry_tv_order_amount_payable)
    TextView mRyTvOrderAmountPayable;
    @BindView(R.id.ry_tv_submit_organization_name)
    TextView mRyTvSubmitOrganizationName;
    @BindView(R.id.ry_tv_service_type_name)
    TextView mRyTvServiceTypeName;
    @BindView(R.id.ry_tv_submit_plate_no)
    TextView mRyTvSubmitPlateNo;

    @BindView(R.id.ry_ll_order_amount_payable_container)
    LinearLayout mRyLlOrderAmountPayableContainer;
    @BindView(R.id.ry_iv_expand)
    ImageView mRyIvExpand;
    @BindView(R.id.ry_ll_expand_container)
    LinearLayout mRyLlExpandContainer;

    /**
     * A new adapter, starting with an empty list, is created on each bindOrder that takes the
     * shown branch, and setViaPoints later replaces its list. It stays null until the first such
     * bind, and the hasOrder guard in setViaPoints relies on that.
     */
    private ShowViaPointAdapter viaPointAdapter;

    @Override
    public void init(Context context, View view) {
        super.init(context, view);
        // Binds only within the card's root, so every @BindView id above must sit inside that
        // subtree, or binding throws. The returned Unbinder is not kept.
        ButterKnife.bind(this, view.findViewById(R.id.ry_ll_socialized_order));
    }

    @Override
    public void bindOrder(GetOrderNewResponse order, boolean isHiddenRemark) {
        // orderInfo is used with no check, so both order and its order info must be non-null when
        // bindOrder is called.
        GetOrderResponse orderInfo = order.getOrderInfo();
        // Only a use-matter value of 2 fills the card. Any other value takes the else branch,
        // which hides the card and clears hasOrder.
        if (EqualsUtils.equals(orderInfo.getOrderUseMatter(), 2)) {
            // 显示社会化单
            hasOrder = true;
            // Only this branch sets the flag to true, and the else branch clears it.
            mRyLlSocializedOrder.setVisibility(View.VISIBLE);
            // 使用事由
            mRyTvOrderUseMatterName.setText(orderInfo.getOrderUseMatterName());
            // 单号
            mRyTvOrderNo.setText(orderInfo.getOrderNo());
            // 单状态
            mRyTvNewOrderStatusStr.setText(orderInfo.getNewOrderStatusStr());
            // 提交时间
            mRyTvSubmitTime.setText(orderInfo.getSubmitTime());
            // 组织名称
            mRyTvOrganizationName.setText(orderInfo.getOrganizationName());
            // 申请人
            mRyTvApplyMan.setText(orderInfo.getApplyMan());
            // 乘车人
            mRyTvUseCarName.setText(context.getString(R.string.ry_trip_completed_tv_use_car_name, orderInfo.getName(), orderInfo.getPhone()));
            // 乘车人数
            mRyTvPassengerNumber.setText(context.getString(R.string.ry_trip_completed_tv_passenger_number, orderInfo.getPassengerNumber()));
            // 用车时间
            mRyTvUseTime.setText(orderInfo.getUseTime());
            // 预计结束时间
            mRyTvEndTime.setText(orderInfo.getExpectedEndTime());
            // 起点
            mRyTvBegining.setText(orderInfo.getBegining());
            // 途经点
            mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(context));
            // The via-point list starts empty on every bind, so a rebind drops any points shown
            // before until setViaPoints supplies new ones.
            ArrayList<ViaPoint> viaPoints = new ArrayList<>();
            viaPointAdapter = new ShowViaPointAdapter(viaPoints);
            mRyRvViaPoint.setAdapter(viaPointAdapter);
            // 终点
            mRyTvEnd.setText(orderInfo.getEnd());
            // 备注
            showRemark = isHiddenRemark;
            // This visibility does not last, because setExpanded(false) at the end of this branch
            // hides the remark row again. For example, with isHiddenRemark true the row is GONE
            // while collapsed and VISIBLE once expanded.
            mRyLlRemarkContainer.setVisibility(isHiddenRemark ? View.VISIBLE : View.GONE);
            // 车牌
            mRyTvPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_plate_no_format, orderInfo.getPlateNo(), orderInfo.getTaxiModelName(), orderInfo.getTaxiTypeName()));
            // 司机
            mRyTvDriverName.setText(context.getString(R.string.ry_trip_completed_tv_driver_name_format, orderInfo.getDriverName(), orderInfo.getDriverPhone()));
            // 实际时长
            mRyTvActualMin.setText(DateUtils.formatDuration((int) orderInfo.getActualMin()));
            // 实际里程
            mRyTvActualKm.setText(context.getString(R.string.ry_trip_completed_tv_actual_km, String.valueOf(orderInfo.getActualKm())));
            // 评价              0:待评价
            if (orderInfo.getEvaluateStatus() == 0) {
                // Status 0 means the order is not yet evaluated. Only the matching button is made
                // visible here, and the other is hidden.
                mRyTvGotoEvaluation.setVisibility(View.VISIBLE);
                mRyTvQueryEvaluation.setVisibility(View.GONE);
            } else {
                // Any nonzero evaluate status shows the query button and hides the goto button.
                mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
                mRyTvGotoEvaluation.setVisibility(View.GONE);
            }
            // 提交用车车牌
            mRyTvSubmitPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_submit_plate_no_format, "--", "--"));

            // 按服务类型区分自驾租车与固定用车
            if (EqualsUtils.equals(orderInfo.getServiceTypeName(), "自驾租车")) {
                // 自驾租车
                SelfInfoModel selfInfoModel = order.getSelfInfoModel();
                // When the self-drive model is empty, the placeholder plate text stays and the
                // submit organization text keeps whatever it held before.
                if (!NullPointUtils.isEmpty(selfInfoModel)) {
                    // 车型和类型
                    mRyTvSubmitPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_submit_plate_no_format,
                            selfInfoModel.getTaxiModelShowName(), selfInfoModel.getTaxiTypeName()));
                    // 组织名
                    mRyTvSubmitOrganizationName.setText(selfInfoModel.getOrganizationName());
                }
            } else {
                // 固定用车
                FixedPriceModel fixedPriceModel = order.getFixedPriceModel();
                // Both the price model and the car model list are read from the top-level
                // response, not from orderInfo.
                ArrayList<FixedCarModel> fixedCarModels = order.getFixedCarModel();

                // 组织名
                if (!NullPointUtils.isEmpty(fixedPriceModel)) {
                    mRyTvSubmitOrganizationName.setText(fixedPriceModel.getOrganizationName());
                }

                // 车型和类型(取第一个展示)
                if(!NullPointUtils.isEmpty(fixedCarModels)){
                    // Only the first car model is shown, even when the list holds several. The
                    // emptiness check above keeps get(0) in range.
                    mRyTvSubmitPlateNo.setText(context.getString(R.string.ry_trip_completed_tv_submit_plate_no_format,
                            fixedCarModels.get(0).getTaxiModelShowName(), fixedCarModels.get(0).getTaxiTypeName()));
                }
            }

            // Set after both branches, so the service type name shows whichever branch ran.
            mRyTvServiceTypeName.setText(orderInfo.getServiceTypeName());


            // 应付金额
            mRyTvOrderAmountPayable.setText(context.getString(R.string.ry_trip_completed_tv_order_amount_payable, orderInfo.getOrderAmountPayableFormat()));
            // Collapses the card on every bind. It runs after hasOrder is set true, because
            // otherwise its guard would return before updating the arrow and rows.
            setExpanded(false);
        } else {
            // 隐藏社会化单
            hasOrder = false;
            // hasOrder is cleared here, so setExpanded, setAuditor, setViaPoints and
            // showEvaluationQuery do nothing until a later bind shows the card again.
            mRyLlSocializedOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // With no bound order of this kind, the views and arrow are left exactly as they are.
        if (!hasOrder) {
            return;
        }
        // The arrow points up while expanded and down while collapsed.
        mRyIvExpand.setImageResource(isExpanded ? R.drawable.ry_trip_arr_up : R.drawable.ry_trip_arr_down);
        // One shared value drives every detail row below except remark, which also needs
        // showRemark. For example, isExpanded true with showRemark false still gives the remark
        // row GONE.
        int visibility = isExpanded ? View.VISIBLE : View.GONE;
        // 提交时间
        mRyLlSubmitTimeContainer.setVisibility(visibility);
        // 申请人
        mRyLlApplyManContainer.setVisibility(visibility);
        // 乘车人数
        mRyLlPassengerNumberContainer.setVisibility(visibility);
        // 途经点
        mRyRvViaPoint.setVisibility(visibility);
        // 备注
        mRyLlRemarkContainer.setVisibility(isExpanded && showRemark ? View.VISIBLE : View.GONE);
        // 审核人
        mRyLlAuditorContainer.setVisibility(visibility);
        // 车牌
        mRyLlPlateNoContainer.setVisibility(visibility);
        // 司机
        mRyLlDriverNameContainer.setVisibility(visibility);
        // 实际时长
        mRyLlActualMinContainer.setVisibility(visibility);
        // 实际里程
        mRyLlActualKmContainer.setVisibility(visibility);
        // 评价
        mRyLlEvaluationContainer.setVisibility(visibility);
        // 提交用车车牌
        mRyLlSubmitPlateNoContainer.setVisibility(visibility);
        // The submit organization row belongs to the same group and follows the shared visibility.
        mRyLlSubmitOrganizationNameContainer.setVisibility(visibility);
        // 服务类型名称
        mRyLlServiceTypeNameContainer.setVisibility(visibility);
    }

    @Override
    public void showEvaluationQuery() {
        if (!hasOrder) {
            return;
        }
        // Switches to the query button, the same state bindOrder sets for a nonzero evaluate
        // status. The evaluation row's own visibility is untouched, so a collapsed card stays
        // collapsed.
        mRyTvGotoEvaluation.setVisibility(View.GONE);
        mRyTvQueryEvaluation.setVisibility(View.VISIBLE);
    }

    @Override
    public void setExpandClickListener(SingleClickListener expandClickListener) {
        // The listener setters do not check hasOrder and only need init to have bound the views.
        // Passing null removes the listener.
        mRyLlExpandContainer.setOnClickListener(expandClickListener);
    }

    @Override
    public void setGotoEvaluationClickListener(SingleClickListener gotoEvaluationClickListener) {
        mRyTvGotoEvaluation.setOnClickListener(gotoEvaluationClickListener);
    }

    @Override
    public void setQueryEvaluationClickListener(SingleClickListener queryEvaluationClickListener) {
        mRyTvQueryEvaluation.setOnClickListener(queryEvaluationClickListener);
    }

    @Override
    public void setAuditor(AuditLogInfo auditorInfo) {
        if (!hasOrder) {
            return;
        }
        // NullPointUtils decides emptiness. With auditor info only the text is set, and the row's
        // visibility is left to setExpanded.
        if (!NullPointUtils.isEmpty(auditorInfo)) {
            mRyTvAuditor.setText(auditorInfo.getAuditorStr());
        } else {
            // The row stays hidden only until setExpanded runs again, because setExpanded(true)
            // gives it the shared VISIBLE value along with whatever text it last held.
            mRyLlAuditorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAuditorClickListener(SingleClickListener auditorClickListener) {
        mRyLlAuditorContainer.setOnClickListener(auditorClickListener);
    }

    @Override
    public void setViaPoints(ArrayList<ViaPoint> viaPoints) {
        if (!hasOrder) {
            return;
        }
        // viaPointAdapter is non-null here, because hasOrder becomes true only in the bindOrder
        // branch that creates it.
        viaPointAdapter.setList(viaPoints);
    }

    @Override
    public void setRemarkClickListener(SingleClickListener remarkClickListener) {
        // The remark listener goes on the text view itself, not on its container row.
        mRyTvRemark.setOnClickListener(remarkClickListener);
    }

    @Override
    public void setOrderAmountPayableClickListener(SingleClickListener orderAmountPayableClickListener) {
        mRyLlOrderAmountPayableContainer.setOnClickListener(orderAmountPayableClickListener);
    }
}
