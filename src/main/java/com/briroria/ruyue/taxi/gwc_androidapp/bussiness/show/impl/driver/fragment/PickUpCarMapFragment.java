package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view.OrderDetailMapView;

/**
 * Second page of the pick-up pager: the order's route on a map. Built by
 * PickUpCarPresenter2.newInstance, which puts the order in the arguments.
 */
public class PickUpCarMapFragment extends RyBaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ry_driver_fragment_pick_up_car_map, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new OrderDetailMapView(this));
    }

}
