/*
 * Fare estimate screen showing the expected cost, the pickup and drop-off addresses, a horizontal
 * row of TaxiTypes and a vertical list of DicDetailInfo cost lines. The CostDetailPresenter drives
 * it through TaxiTypeContract, replacing either list's contents and setting the address and cost
 * texts. Input goes back to the presenter by two paths: a tap on a car type sends its position to
 * showCount, and a tap on the top bar's right text calls dismissDialog. All widgets are bound in
 * initViews, run from onViewCreated after the base class's, and the contract methods rely on those
 * fields.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.TaxiTypesAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.DetailContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.TaxiTypeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.CostDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * 费用明细页面
 */
public class CostEstimateView extends BaseWaitView<DetailContract> implements
        TaxiTypeContract {

    private TextView tvExpectCost;
    private TextView tvGetOnAddress;
    private TextView tvGetOffAddress;

    private RecyclerView carTypeList;
    /**
     * Tapping a car type reports its adapter position, so the presenter's own list order has to
     * match the order it passed to showTaxiTypes.
     */
    private TaxiTypesAdapter taxiTypesAdapter;

    private RecyclerView costDetailList;
    /**
     * Stays empty until showDicDetails and has no click listener.
     */
    private CostDetailsAdapter costDetailsAdapter;

    public CostEstimateView(@NonNull HostContext host) {
        super(host);
    }

    @Override
    protected CostDetailPresenter createPresenter() {
        return new CostDetailPresenter(getHostContext(), this);
    }

    private void initViews(View view) {
        topView.setTitle(getContext().getString(R.string.ry_order_tv_expect_cost_title_hint));      // topView 标题
        topView.setRightTvText(getContext().getString(R.string.ry_order_tv_cost_detail_hint));      // 设置topView右边标题

        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap on the right text goes to the presenter's dismissDialog; the view itself
                // changes nothing here.
                getPresenter().dismissDialog();
            }
        });

        tvExpectCost = view.findViewById(R.id.ry_tv_expect_cost);               // 预估费用
        tvGetOnAddress = view.findViewById(R.id.ry_tv_get_on_address);          // 上车地址
        tvGetOffAddress = view.findViewById(R.id.ry_tv_get_off_address);        // 下车地址

        carTypeList = view.findViewById(R.id.ry_rv_car_type);                   // 不同车型集合
        carTypeList.setLayoutManager(new RyLinearLayoutManager(getContext(), RyLinearLayoutManager.HORIZONTAL, false));        // 设置横向RecyclerView布局
        ArrayList<TaxiTypes> list = new ArrayList<>();
        // Unlike the other adapters in this screen, this one also takes a Context.
        taxiTypesAdapter = new TaxiTypesAdapter(getContext(), list);
        carTypeList.setAdapter(taxiTypesAdapter);

        //车型点击事件
        taxiTypesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is passed as-is; with no header added, it indexes the list last
                // given to showTaxiTypes.
                getPresenter().showCount(position);
            }
        });

        costDetailList = view.findViewById(R.id.ry_rv_cost_details);                // 预估费用明细集合
        // The cost list uses the default vertical orientation, unlike the horizontal car-type row
        // above.
        costDetailList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<DicDetailInfo> costDetails = new ArrayList<>();
        costDetailsAdapter = new CostDetailsAdapter(costDetails);
        costDetailList.setAdapter(costDetailsAdapter);
    }

    @Override
    public void showTaxiTypes(ArrayList<TaxiTypes> typesList) {
        // Replaces the whole car-type row set; nothing from earlier calls is kept.
        taxiTypesAdapter.setList(typesList);    // 车型集合
    }

    @Override
    public void showDicDetails(ArrayList<DicDetailInfo> dicDetails) {
        costDetailsAdapter.setList(dicDetails); // 预估费用明细
    }

    @Override
    public void showTaxiTypeInfo(String onAddress, String offAddress) {
        tvGetOnAddress.setText(onAddress);      // 所选择的上车地址
        tvGetOffAddress.setText(offAddress);    // 所选择的下车地址
    }

    /**
     * Whatever text the presenter sends replaces the amount shown in the expected-cost field.
     */
    @Override
    public void showTypeError(String info) {
        tvExpectCost.setText(info);     // 预估费用
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // Widgets are bound only after the base class finishes onViewCreated, so the contract
        // methods must not run before this.
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}
