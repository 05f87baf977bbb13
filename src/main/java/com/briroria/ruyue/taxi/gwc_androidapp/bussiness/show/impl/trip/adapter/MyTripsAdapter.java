/*
 * Feeds a view pager with a fixed set of trip fragments and gives each page a title from a
 * two-entry table. The fragments are copied into the adapter when it is built, so the page count
 * and the pages come from that copy alone.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

public class MyTripsAdapter extends FragmentPagerAdapter {
    /**
     * Titles are looked up by page position: position 0 uses the current-order hint and position 1
     * the finished-order hint. Any other position has no entry here.
     */
    private static final int[] titleResIds = {R.string.ry_my_trip_tv_current_order_hint, R.string.ry_my_trip_tv_over_order_hint};
    private Context context;
    /**
     * The adapter's own copy of the pages, so later changes to the caller's list do not change the
     * page count.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public MyTripsAdapter(Context context, FragmentManager fm, ArrayList<Fragment> data) {
        super(fm);
        this.context = context;
        // A null or empty list leaves the copy empty, so getCount returns 0 and no pages are
        // shown.
        if (!NullPointUtils.isEmpty(data)) {
            fragments.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titleResIds[position]);
    }
}
