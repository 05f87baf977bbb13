/*
 * Shows a two-tab pager of dispatch order lists. onCreateView inflates the layout and wires the
 * pager before returning the view, so the tabs exist as soon as the view does. newInstance just
 * builds a fragment with no arguments.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter.CarDispatchAdapter;

import java.util.ArrayList;

public class CarDispatchFragment extends RyBaseFragment {

    /**
     * 处理ViewPager
     *
     * @param parent parent
     */
    private void setupViewPager(View parent) {
        // Both views come from the layout inflated in onCreateView. Their ids must exist in that
        // layout, or these lookups return null.
        PagerSlidingTabStrip tabLayout = parent.findViewById(R.id.ry_car_audit_tab_type);
        ViewPager viewPager = parent.findViewById(R.id.ry_car_audit_vp_content);

        // The list order sets the tab order: the not-dispatched list is page 0 and the dispatched
        // list is page 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(NoDispatchFragment.newInstance());
        fragments.add(DispatchedFragment.newInstance());
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPager.setAdapter(new CarDispatchAdapter(getContext(), getChildFragmentManager(), fragments));
        tabLayout.setViewPager(viewPager);
    }

    public static CarDispatchFragment newInstance() {
        return new CarDispatchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ry_audit_layout_car_audit, container, false);
        setupViewPager(rootView);
        return rootView;
    }

    @Override
    public void onLoadViews() {

    }

}
