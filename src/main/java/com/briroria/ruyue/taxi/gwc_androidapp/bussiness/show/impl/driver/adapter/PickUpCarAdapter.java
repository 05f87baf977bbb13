/*
 * Feeds a ViewPager with a fixed list of caller-given fragments. It gives no page titles, unlike
 * CarManagesAdapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

public class PickUpCarAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public PickUpCarAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // Copies the caller's fragments into its own list. A null or empty argument gives an
        // adapter with zero pages.
        if (!NullPointUtils.isEmpty(fragments)){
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
}
