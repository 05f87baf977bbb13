/*
 * Tab page that inflates its layout in onCreateView and, in onLoadViews, attaches a
 * DispatchOrderView built on this fragment to the view manager, which supplies the list content.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.view.DispatchOrderView;

/**
 * Dispatched orders tab: hosts DispatchOrderView.
 */
public class DispatchedFragment extends RyBaseFragment {

    /**
     * No arguments bundle is set, so the page depends on nothing passed in at creation.
     */
    public static DispatchedFragment newInstance() {
        return new DispatchedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.ry_dispatch_fragment_dispatched, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new DispatchOrderView(this));
    }
}
