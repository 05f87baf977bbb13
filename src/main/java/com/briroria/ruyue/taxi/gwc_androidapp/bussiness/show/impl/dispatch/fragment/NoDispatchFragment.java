/*
 * Tab page that inflates its layout in onCreateView and, in onLoadViews, attaches a
 * NoDispatchOrderView built on this fragment to the view manager, which supplies the list content.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.view.NoDispatchOrderView;

/**
 * Not-yet-dispatched orders tab: hosts NoDispatchOrderView.
 */
public class NoDispatchFragment extends RyBaseFragment {

    /**
     * No arguments bundle is set, so the page depends on nothing passed in at creation.
     */
    public static NoDispatchFragment newInstance() {
        return new NoDispatchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.ry_dispatch_fragment_no_dispatch, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new NoDispatchOrderView(this));
    }
}
