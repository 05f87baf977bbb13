/*
 * Home page that inflates its layout in onCreateView and, in onLoadViews, attaches a DriverView
 * built on this fragment to the view manager, which supplies the page's content.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view.DriverView;

/**
 * Driver home (main tab 4): hosts DriverView.
 */
public class DriverFragment extends RyBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.ry_driver_fragment_main, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new DriverView(this));
    }

    /**
     * No arguments bundle is set.
     */
    public static DriverFragment newInstance() {
        return new DriverFragment();
    }
}
