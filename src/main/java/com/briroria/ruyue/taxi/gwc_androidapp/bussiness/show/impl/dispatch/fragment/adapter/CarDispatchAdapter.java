/*
 * Serves a fixed list of fragments as ViewPager pages. Page 0 and page 1 are titled from two
 * string resources, resolved through the supplied context.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

public class CarDispatchAdapter extends FragmentPagerAdapter {
    /**
     * getPageTitle indexes this array by page position, so position 0 takes the first string and
     * position 1 the second.
     */
    private static final int[] tabTitles = new int[]{
            R.string.ry_dispatch_tv_no_dispatch_hint,
            R.string.ry_dispatch_tv_dispatched_hint
    };

    private Context context;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public CarDispatchAdapter(Context           context,
                              FragmentManager   fragmentManager,
                              ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        // Copies the fragment references into the adapter's own list, so later changes to the
        // caller's list don't change the page count. When isEmpty reports true, the adapter has
        // zero pages.
        if (!NullPointUtils.isEmpty(fragments))
            this.fragments.addAll(fragments);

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
        return context.getString(tabTitles[position]);
    }
}
