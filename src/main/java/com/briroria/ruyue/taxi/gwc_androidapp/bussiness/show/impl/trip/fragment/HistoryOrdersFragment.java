/*
 * Supplies the finished-orders tab: onCreateView builds its layout, then onLoadViews hands the
 * fragment to a new HistoryTripsView and registers it with the view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View.HistoryTripsView;

/**
 * Second tab of My trips: the finished orders (HistoryTripsView).
 */
public class HistoryOrdersFragment extends RyBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and adding it here as well would attach it twice.
        return inflater.inflate(R.layout.ry_trip_fragment_history_orders, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new HistoryTripsView(this));
    }
}
