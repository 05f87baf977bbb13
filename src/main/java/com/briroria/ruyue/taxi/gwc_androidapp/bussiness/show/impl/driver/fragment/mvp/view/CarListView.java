/*
 * Shows the driver's related vehicles in a list. The RecyclerView and adapter are built once the
 * view exists, and the vehicle list arrives from the presenter through showVehicles. Taps go back
 * to the presenter as a row index. The list starts empty, and a no-data layout fills the space
 * until vehicles arrive.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.adapter.CarListAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.VehicleListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract.VehicleSelectView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.VehicleListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * Vehicle list screen. The dutyType given to the constructor is passed on to both the adapter
 * and the presenter.
 */
public class CarListView extends BaseWaitView<VehicleSelectView> implements VehicleListView {
    /*------------------UI参数--------------*/
    private String dutyType;
    /*------------------对象引用--------------*/
    private CarListAdapter adapter;
    /**
     * Set in initView and stays null until onViewCreated has run.
     */
    private RecyclerView recyclerView;

    public CarListView(@NonNull HostContext hostContext, String dutyType) {
        super(hostContext);
        this.dutyType = dutyType;
    }


    /**
     * Requires the inflated layout to contain ry_rv_car_manages. The adapter is created here with
     * an empty list, so showVehicles has nothing to update before onViewCreated.
     */
    private void initView(View view) {
        //recyclerView
        recyclerView = view.findViewById(R.id.ry_rv_car_manages);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<GetRelevantVehcResponse> data = new ArrayList<>();
        adapter = new CarListAdapter(getContext(), data, dutyType);
        recyclerView.setAdapter(adapter);
        // The no-data layout shows whenever the adapter's list is empty, both before the first
        // load and after an empty result.
        adapter.setEmptyView(R.layout.ry_none_data);
        //注册列表点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the index is sent, so it has to line up with the list most recently passed
                // to showVehicles.
                getPresenter().onVehicleClick(position);
            }
        });
    }


    @Override
    protected VehicleListPresenter createPresenter() {
        return new VehicleListPresenter(getHostContext(), this,dutyType);
    }

    @Override
    public void showVehicles(ArrayList<GetRelevantVehcResponse> vehicles) {
        // Replaces the whole list rather than appending to it, so an empty list brings back the
        // no-data layout.
        adapter.setList(vehicles);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // super runs first, and only then is the list built.
        initView(view);
    }

}
