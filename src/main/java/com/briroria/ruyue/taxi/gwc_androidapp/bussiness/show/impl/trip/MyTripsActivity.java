/*
 * Shows the user's orders in two tabs on a ViewPager, current orders first and history second,
 * with a filter drawer on the right side. The order type in the launching intent picks the
 * starting tab. Changing tabs rewrites the top bar's right button: it is blank on the first tab,
 * and on the second it opens the drawer and posts OnFilterClickEvent. A CloseRightMenuEvent from
 * EventBus closes the drawer again, and the activity is subscribed between onCreate and onDestroy.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.MyTripsAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.CloseRightMenuEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.event.OnFilterClickEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.CurrentOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.HistoryOrdersFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View.FilterView;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的行程主页
 */

public class MyTripsActivity extends RyBaseActivity {
    private TopView topView;
    private DrawerLayout drawerLayout;

    private PagerSlidingTabStrip tabStrip;

    private ViewPager viewPager;

    private MyTripsAdapter adapter;

    private static final String KEY_ORDER_TYPE = "KEY_ORDER_TYPE";
    /**
     * This default applies only when the intent check below fails; otherwise it is overwritten by
     * the extra.
     */
    private String orderType = "CURRENT_ORDER";

    /**
     * Callers pass "CURRENT_ORDER" or "HISTORY_ORDER"; any other value leaves the pager on the
     * page it is at after setAdapter.
     */
    public static Intent newIntent(Context context, String orderType) {
        Intent intent = new Intent(context, MyTripsActivity.class);
        intent.putExtra(KEY_ORDER_TYPE, orderType);
        return intent;
    }

    @Override
    public void registerViews() {
        getViewManager().attachView(new FilterView(this));
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so closing the drawer
     * touches views safely even when the event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRightMenuMessage(CloseRightMenuEvent event) {
        drawerLayout.closeDrawer(Gravity.END);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_trip_activity_my_trips);

        // EventBus requires the registered object to have at least one @Subscribe method, which
        // onCloseRightMenuMessage provides; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        if (!NullPointUtils.isEmpty(getIntent())) {
            // getStringExtra returns null when the extra is absent. In that case neither branch at
            // the end of onCreate matches, and the pager keeps its initial page.
            orderType = getIntent().getStringExtra(KEY_ORDER_TYPE);
        }

        topView = (TopView) findViewById(R.id.ry_my_trips_top_view);
        topView.setTitle(getString(R.string.ry_trip_tv_my_trips_title_hint));
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        drawerLayout = (DrawerLayout) findViewById(R.id.ry_drawer_layout);
        // Locking the drawer closed stops the user from swiping it open; the filter button can
        // still open it in code with openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The drawer is unlocked only while it is open, so the user can swipe or tap it
                // shut. It is locked again as soon as it closes.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });


        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.ry_my_trips_tab_type);
        viewPager = (ViewPager) findViewById(R.id.ry_my_trips_vp_content);

        // The order of this list matters: index 0 is current orders and index 1 is history. The
        // position check in onPageSelected and the setCurrentItem calls below both rely on it.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CurrentOrdersFragment());
        fragmentList.add(new HistoryOrdersFragment());

        getContext();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        adapter = new MyTripsAdapter(this, supportFragmentManager, fragmentList);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);

        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // On the current-orders tab, clearing both the text and the listener leaves
                    // the right button blank and without any action.
                    topView.setRightTvText("");
                    topView.setRightTvListener(null);
                } else {
                    topView.setRightTvText("筛选");
                    topView.setRightTvColor(getResources().getColor(R.color.ry_main_highlight_color));
                    topView.setRightTvListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // The drawer opens first, and then the event is posted so that any
                            // subscriber can prepare the filter content.
                            drawerLayout.openDrawer(Gravity.END);
                            EventBus.getDefault().post(new OnFilterClickEvent());
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // For example, "HISTORY_ORDER" selects item 1, the history tab; a null or unknown type
        // matches neither branch.
        if ("CURRENT_ORDER".equals(orderType)) {
            viewPager.setCurrentItem(0);
        } else if ("HISTORY_ORDER".equals(orderType)) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so EventBus stops holding this
        // activity and no longer delivers close events to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
