/*
 * Shows a finished or closed task read-only. initViews binds the text views and a horizontal photo
 * strip, and the presenter then fills them through showRouteOrder for order fields and
 * showRouteNotes for photo paths. Tapping a photo sends its position to the presenter's showState.
 * The order result code decides which rows are hidden and which status image is shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.TaskDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.CostPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class TaskDetailView extends BaseWaitView<TripStateView> implements TripRouteView {
    private TextView orderNoText;
    private TextView taskTypeText;
    private TextView startTimeText;
    private LinearLayout endTimeLayout;
    private TextView endTimeText;
    private View endTimeLine;
    private TextView getCarAddressText;
    private TextView taskAddressText;
    private LinearLayout mileageLayout;
    private TextView mileageText;
    private View mileageLine;
    private ImageView statusImage;
    private RecyclerView picRecyclerView;
    private CostPicAdapter picAdapter;

    public TaskDetailView(@NonNull HostContext pageHost) {
        super(pageHost);
    }

    @Override
    protected TaskDetailsPresenterImpl createPresenter() {
        // The presenter gets this view so it can call showRouteOrder and showRouteNotes.
        return new TaskDetailsPresenterImpl(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        // initViews runs after the base setup because it uses topView from the base class.
        initViews(contentView);
    }


    private void initViews(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_driver_order_tv_task_details_title_hint));
        orderNoText = view.findViewById(R.id.ry_tv_order_no);
        taskTypeText = view.findViewById(R.id.ry_tv_task_type);
        startTimeText = view.findViewById(R.id.ry_tv_start_time);
        endTimeLayout = view.findViewById(R.id.ry_ll_end_time);
        endTimeText = view.findViewById(R.id.ry_tv_end_time);
        endTimeLine = view.findViewById(R.id.ry_view_end_time_line);
        getCarAddressText = view.findViewById(R.id.ry_tv_get_car_address);
        taskAddressText = view.findViewById(R.id.ry_tv_task_address);
        mileageLayout = view.findViewById(R.id.ry_ll_mileage);
        mileageText = view.findViewById(R.id.ry_tv_mileage);
        mileageLine = view.findViewById(R.id.ry_view_mileage_line);
        statusImage = view.findViewById(R.id.ry_iv_task_status);

        picRecyclerView = view.findViewById(R.id.ry_rv_pic);
        picRecyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; showRouteNotes replaces its list later.
        picAdapter = new CostPicAdapter(new ArrayList<>());
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the position is passed; the presenter resolves which picture it is.
                getPresenter().showState(position);
            }
        });
        picRecyclerView.setAdapter(picAdapter);
    }

    @Override
    public void showRouteOrder(GetOrderResponse response) {
        // All fields are filled first, including end time and mileage, even when the result code
        // then hides their rows.
        orderNoText.setText(response.getOrderNo());
        taskTypeText.setText(response.getTaskTypeName());
        startTimeText.setText(response.getUseTime());
        endTimeText.setText(response.getEndTime());
        getCarAddressText.setText(response.getBegining());
        taskAddressText.setText(response.getEnd());
        mileageText.setText(String.valueOf(response.getActualKm()));
        // 取消
        if (response.getOrderResult() == 3) {
            // 结束时间和行驶里程取消显示
            endTimeLayout.setVisibility(View.GONE);
            endTimeLine.setVisibility(View.GONE);
            mileageLayout.setVisibility(View.GONE);
            mileageLine.setVisibility(View.GONE);
            // For result 3, four views are hidden: the end time and mileage rows together with
            // their divider lines.
            statusImage.setImageResource(R.drawable.ry_order_task_canceled);
        }
        // 超时
        else if (response.getOrderResult() == 5) {
            // 行驶里程取消显示
            mileageLayout.setVisibility(View.GONE);
            mileageLine.setVisibility(View.GONE);
            // Result 5 keeps the end time row. Any other result changes no visibility or image,
            // and this method never sets these views back to VISIBLE.
            statusImage.setImageResource(R.drawable.ry_order_task_time_out);
        }
    }

    @Override
    public void showRouteNotes(ArrayList<String> list) {
        // Replaces the strip's whole list with the given picture paths.
        picAdapter.setList(list);
    }


}
