/*
 * Inflates the shared car-management layout and, when views load, attaches a CarListView with the
 * "CAR_FREE" key. This tab's code matches CarOnlineFragment except for that key.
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

public class CarFreeFragment extends RyBaseFragment  {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflater from adding the view to container, because the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.ry_driver_fragment_car_manages, container, false);
        return view;
    }


    @Override
    public void onLoadViews() {
        // The list view is attached in onLoadViews, not in onCreateView. "CAR_FREE" is all that sets
        // this tab apart.
        getViewManager().attachView(new CarListView(this, "CAR_FREE"));
    }

}
