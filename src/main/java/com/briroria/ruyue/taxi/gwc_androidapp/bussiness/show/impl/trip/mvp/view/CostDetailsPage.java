/*
 * Shows the cost breakdown of one order: the total payable, a payment-status label, a vertical
 * list of cost items, a vertical list of other fees and a horizontal strip of photos. Everything
 * is filled in a single showCostDetails call from the presenter, which passes the order together
 * with the three lists it has already prepared. User actions go the other way, with taps on the
 * charge-standard label and on a photo forwarded to the presenter. The adapters start empty and
 * are only filled when that call arrives.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.CostDetailsAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CostDetailsPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.CostPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.OtherFreeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.OrderOtherFees;

import java.util.ArrayList;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * The generic type is TripActionView but createPresenter returns CostDetailsPresenterImpl, so that
 * class must fit the return type the base class declares for createPresenter.
 */
public class CostDetailsPage extends BaseWaitView<TripActionView> implements OrderRouteView {
    private TextView totalCostText;
    private TextView paymentStatusText;

    private RecyclerView costDetailsList;
    private CostDetailsAdapter costDetailsAdapter;
    private RecyclerView otherFreeList;
    private OtherFreeAdapter otherFreeAdapter;
    private RecyclerView costPicList;
    private CostPicAdapter costPicAdapter;

    public CostDetailsPage(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        //初始化控件
        initViews(rootView);
    }

    private void initViews(View view){
        //设置标题
        topView.setTitle(getActivity().getString(R.string.ry_trip_tv_cost_details_title_hint));

        totalCostText = view.findViewById(R.id.ry_tv_total_cost);
        paymentStatusText = view.findViewById(R.id.ry_tv_payment_status);

        // The charge-standard label is not kept in a field, because the page only needs it to be
        // clickable.
        view.findViewById(R.id.ry_tv_cost_standard).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onChargeStandardClick();
            }
        });

        costDetailsList = view.findViewById(R.id.ry_rv_cost_details);
        costDetailsList.setLayoutManager(new RyLinearLayoutManager(getActivity()));
        // Starts with an empty list so the page can render before data arrives; showCostDetails
        // replaces it.
        costDetailsAdapter = new CostDetailsAdapter(new ArrayList<>());
        costDetailsList.setAdapter(costDetailsAdapter);

        otherFreeList = view.findViewById(R.id.ry_rv_other_free);
        otherFreeList.setLayoutManager(new RyLinearLayoutManager(getActivity()));
        otherFreeAdapter = new OtherFreeAdapter(new ArrayList<>());
        otherFreeList.setAdapter(otherFreeAdapter);

        costPicList = view.findViewById(R.id.ry_rv_pic);
        // Photos scroll left to right, with the layout not reversed.
        costPicList.setLayoutManager(new RyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        costPicAdapter = new CostPicAdapter(new ArrayList<>());
        costPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the picUrl list last passed to showCostDetails, and the
                // presenter resolves which photo was tapped.
                getPresenter().onPhotoClick(position);
            }
        });
        costPicList.setAdapter(costPicAdapter);
    }

    @Override
    protected CostDetailsPresenterImpl createPresenter() {
        return new CostDetailsPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showCostDetails(GetOrderResponse data, ArrayList<DicDetailInfo> details, ArrayList<OrderOtherFees> otherFees, ArrayList<String> picUrl) {
        // The payable amount is inserted into the shared cost format string, the same one the
        // finished-trip page uses for its total.
        totalCostText.setText(getActivity().getString(R.string.ry_tv_cost, data.getOrderAmountPayable()));
        // Only statuses 0 (unpaid), 1 (paid) and 3 (group) set the label; any other value, 2 for
        // example, matches no branch and leaves the label as it was.
        if(data.getPaidStatus() == 0){
            paymentStatusText.setText(getActivity().getString(R.string.ry_trip_tv_paid_status_unpaid_hint));
        }else if(data.getPaidStatus() == 1){
            paymentStatusText.setText(getActivity().getString(R.string.ry_trip_tv_paid_status_paid_hint));
        }else if(data.getPaidStatus() == 3){
            paymentStatusText.setText(getActivity().getString(R.string.ry_trip_tv_paid_status_group_hint));
        }

        // Each setList replaces that adapter's rows wholesale, so calling this again redraws the
        // page from the new data, not appending to it.
        costDetailsAdapter.setList(details);
        otherFreeAdapter.setList(otherFees);
        costPicAdapter.setList(picUrl);
    }

}
