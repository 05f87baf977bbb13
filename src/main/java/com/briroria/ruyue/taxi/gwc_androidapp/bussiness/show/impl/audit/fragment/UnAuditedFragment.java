/*
 * Tab page that inflates its own layout and, in onLoadViews, attaches an UnauditedOrderListView
 * built on this fragment to the view manager, which then supplies the page's content.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.list.view.UnauditedOrderListView;

/**
 * Unaudited-orders tab: hosts UnauditedOrderListView.
 */
public class UnAuditedFragment extends RyBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ry_audit_fragment_unaudited, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new UnauditedOrderListView(this));
    }
}
