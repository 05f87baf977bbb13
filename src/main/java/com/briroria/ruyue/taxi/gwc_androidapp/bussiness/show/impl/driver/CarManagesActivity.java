/*
 * Builds a two-tab car management page directly in the activity, with no MVP view registered.
 * onCreate sets the layout, gives the TopView a title and a back action, and creates the online
 * and free fragments in that order. It then wraps them in CarManagesAdapter over the support
 * fragment manager and links the tab strip to the pager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.CarManagesAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.CarFreeFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.CarOnlineFragment;

import app.ui.click.SingleClickListener;

import java.util.ArrayList;

/**
 * The three fields are assigned only in onCreate and are read nowhere else in this class.
 */
public class CarManagesActivity extends RyBaseActivity {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private CarManagesAdapter adapter;

    /**
     * Plain explicit intent with no extras; callers start the page with it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CarManagesActivity.class);
    }

    @Override
    public void registerViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.ry_driver_activity_car_manages);
        // init views
        TopView topView = findViewById(R.id.ry_top_view);
        topView.setTitle(getString(R.string.ry_driver_order_tv_car_manages_title_hint));
        topView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The top bar's left icon closes the page.
                CarManagesActivity.this.closePage();
            }
        });
        tabStrip = findViewById(R.id.ry_tab_type);
        viewPager = findViewById(R.id.ry_vp_content);
        // List order is the order handed to the adapter: the online fragment comes first and the
        // free fragment second.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CarOnlineFragment());
        fragments.add(new CarFreeFragment());
        getActivity();
        FragmentManager fManager = getSupportFragmentManager();
        adapter = new CarManagesAdapter(this, fManager, fragments);
        // The adapter is set on the pager before the tab strip is linked to it.
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
    }
}
