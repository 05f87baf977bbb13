/*
 * Shows two tabs of orders, unaudited and audited, in one pager. onCreateView inflates the layout
 * and then builds the pager. It creates the two page fragments in a set order, wraps them in
 * CarAuditAdapter using the child fragment manager, and binds the tab strip to the pager only
 * after that. onLoadViews does nothing here, and newInstance only calls the constructor.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.adapter.CarAuditAdapter;

import java.util.ArrayList;

public class CarAuditFragment extends RyBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ry_audit_layout_car_audit, container, false);
        initViewPager(view);
        return view;
    }

    private void initViewPager(View view) {
        PagerSlidingTabStrip tabStrip = view.findViewById(R.id.ry_car_audit_tab_type);
        ViewPager pager = view.findViewById(R.id.ry_car_audit_vp_content);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order must match CarAuditAdapter's title table: index 0 is unaudited and index 1 is
        // audited.
        fragments.add(new UnAuditedFragment());
        fragments.add(new AuditedFragment());
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        pager.setAdapter(new CarAuditAdapter(getContext(), getChildFragmentManager(), fragments));
        // This runs after setAdapter, so the pager already holds both pages when the strip is
        // bound to it.
        tabStrip.setViewPager(pager);
    }

    @Override
    public void onLoadViews() {
    }

    public static CarAuditFragment newInstance() {
        return new CarAuditFragment();
    }
}
