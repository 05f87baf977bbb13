/*
 * Feeds a ViewPager a fixed set of fragments and their tab titles. The constructor copies the
 * given fragments into its own list and skips a null or empty input, so getCount and getItem both
 * read that copy. getPageTitle looks up a string resource by the same position in a two-entry
 * table.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

public class CarAuditAdapter extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<Fragment> fragments;
    /**
     * Titles exist only for positions 0 (unaudited) and 1 (audited), so getPageTitle finds one
     * only while the fragment list holds at most two entries.
     */
    private static final int[] TITLE_IDS = new int[]{
            R.string.ry_audit_tv_unaudited_hint,
            R.string.ry_audit_tv_audited_hint
    };

    public CarAuditAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is a new one, so later adds or removes on the caller's list do not change the
        // pages.
        this.fragments = new ArrayList<>();
        this.context = context;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLE_IDS[position]);
    }
}
