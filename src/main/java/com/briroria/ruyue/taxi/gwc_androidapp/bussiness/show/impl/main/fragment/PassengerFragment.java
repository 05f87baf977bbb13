/*
 * Home page that inflates its layout in onCreateView and, in onLoadViews, attaches a PassengerView
 * built on this fragment to the view manager, which supplies the page's content.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.mvp.view.PassengerView;

/**
 * Passenger home (main tab 1): hosts PassengerView.
 */
public class PassengerFragment extends RyBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.ry_main_fragment_passenger, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new PassengerView(this));
    }

    /**
     * No arguments bundle is set.
     */
    public static PassengerFragment newInstance() {
        return new PassengerFragment();
    }
}
