/*
 * Supplies a ViewPager with a caller-given list of fragments and titles each page from a fixed
 * array of string resources. The array is indexed by page position, so the fragment order has to
 * match the title order.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

public class CarManagesAdapter extends FragmentPagerAdapter {


    private Context context;
    /**
     * Holds exactly two title ids, so getPageTitle covers positions 0 and 1 only. Entry i titles
     * fragments.get(i).
     */
    private static final int[] tabTitleIds = {R.string.ry_driver_order_tab_on_line_hint, R.string.ry_driver_order_tab_free_hint};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public CarManagesAdapter(Context context, @NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.context = context;
        // The caller's fragments are copied into this adapter's own list. A null or empty argument
        // leaves that list empty, so getCount returns 0 and no pages show.
        if (!NullPointUtils.isEmpty(fragments)) {
            this.fragments.addAll(fragments);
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // 通过标题数组拿到各个标题
        return context.getString(tabTitleIds[position]);
    }
}
