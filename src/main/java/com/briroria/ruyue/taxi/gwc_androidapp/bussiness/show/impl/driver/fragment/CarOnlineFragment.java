/*
 * Inflates the same car-management layout as CarFreeFragment and attaches a CarListView keyed
 * "CAR_ON_LINE", which makes this the online tab.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view.CarListView;

public class CarOnlineFragment extends RyBaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ry_driver_fragment_car_manages, container, false);
        return view;
    }


    @Override
    public void onLoadViews() {
        // The key string is the one difference from CarFreeFragment, so changing it changes which
        // car list this tab shows.
        getViewManager().attachView(new CarListView(this, "CAR_ON_LINE"));
    }

}
