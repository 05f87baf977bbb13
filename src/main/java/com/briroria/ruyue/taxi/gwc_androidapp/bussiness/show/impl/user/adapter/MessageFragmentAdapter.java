/*
 * Serves the notification and message pages to a fragment pager. Page titles come from the
 * two-entry title array, looked up by position. The given fragments are added to an internal list,
 * and that list sets the page count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;

import java.util.ArrayList;

@SuppressWarnings("all")
public class MessageFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Titles are indexed by page position: 0 is the notification page and 1 the message page, so
     * fragments must be passed in that order.
     */
    private static final int[] titles = new int[]{R.string.ry_user_tv_notification_hint, R.string.ry_user_tv_message_hint};

    private Context context;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public MessageFragmentAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.context = context;

        // A null or empty list is skipped, so the pager shows no pages.
        if(!NullPointUtils.isEmpty(fragments)){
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
        // Only positions 0 and 1 have titles, so more than two fragments cannot all be given a
        // title.
        return context.getString(titles[position]);
    }

}
