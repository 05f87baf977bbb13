/*
 * Shows notifications and messages as two tabbed pages. createIntent builds the plain intent that
 * starts the screen. onCreate sets up the TopView: the title, a back icon that closes the page,
 * and an empty right action. It then fills a ViewPager with a NotificationFragment and a
 * MessageFragment through a MessageFragmentAdapter, binds the tab strip and opens on the first
 * page. No view is attached to the view manager, so the fragments do the work.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.MessageFragmentAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.MessageFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.NotificationFragment;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class MessageActivity extends RyBaseActivity {
    private MessageFragmentAdapter adapter;
    private PagerSlidingTabStrip tabStrip;
    private TopView topView;
    private ViewPager viewPager;

    /**
     * Carries no extras, because onCreate reads nothing from its intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }


    @Override
    public void registerViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_message);
        topView = (TopView) findViewById(R.id.ry_message_top_view);
        topView.setTitle(getString(R.string.ry_user_tv_message_title_hint));
        // SingleClickListener is used for the back icon, so the page is closed by a single click
        // callback.
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closePage();
            }
        });
        // The right text is cleared and its listener set to null, so the top bar shows no
        // right-hand action here.
        topView.setRightTvText("");
        topView.setRightTvListener(null);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.ry_message_tab_type);
        viewPager = (ViewPager) findViewById(R.id.ry_message_vp_content);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The order sets the tabs: index 0 is notifications and index 1 is messages.
        fragmentList.add(new NotificationFragment());
        fragmentList.add(new MessageFragment());
        adapter = new MessageFragmentAdapter(this, getActivity().getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Index 0 is selected explicitly, so the screen always opens on the notifications tab.
        viewPager.setCurrentItem(0);
    }
}
