/*
 * Pager adapter that serves MainBaseFragment pages from an internal list. The page count, the
 * fragment at a position and the tab title all come from that one list by index.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainBaseFragment;

import java.util.ArrayList;

public class MainTabAdapter extends FragmentPagerAdapter {

    /**
     * The single source for all three callbacks; a position outside its range throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<MainBaseFragment> fragments = new ArrayList<>();

    protected MainTabAdapter(FragmentManager fm) {
        super(fm);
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
        // Each tab's title is whatever its fragment reports through getTitle.
        return fragments.get(position).getTitle();
    }
}
