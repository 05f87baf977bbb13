/*
 * Shows login and registration as two pages of one screen. onCreate marks the window secure,
 * removes the title and goes full screen. It then inflates the layout and fills a
 * NoScrollViewPager with a LoginFragment at index 0 and a RegisterPageFragment at index 1 through
 * a LoginAndRegisterAdapter. Last, it binds the PagerSlidingTabStrip to that pager, so each tab
 * selects its page. No MVP view is attached, so the fragments hold the screen's behaviour.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.NoScrollViewPager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.pager_sliding_tab.PagerSlidingTabStrip;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.LoginAndRegisterAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.LoginFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.RegisterPageFragment;

import java.util.ArrayList;

public class LoginAndRegisterActivity extends RyBaseActivity {

    /**
     * The adapter, the tab strip and the pager are held as fields but are only used inside
     * onCreate.
     */
    private LoginAndRegisterAdapter adapter;
    private PagerSlidingTabStrip tabStrip;
    private NoScrollViewPager viewPager;


    /**
     * Attaches nothing to the view manager, because both pages come from the fragments in the
     * pager.
     */
    @Override
    public void registerViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature has to run before any content is added, or Android throws. That is
        // why it and the window flags come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_login_and_register);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.ry_user_tab_type);
        viewPager = (NoScrollViewPager) findViewById(R.id.ry_user_vp_content);
        // Two pages, LoginFragment and RegisterPageFragment, so the tab strip shows two tabs.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LoginFragment());
        fragmentList.add(new RegisterPageFragment());
        // The adapter uses the activity's support fragment manager, so the two fragments belong to
        // this activity and are not children of another fragment.
        adapter = new LoginAndRegisterAdapter(this, getActivity().getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The adapter is set on the pager first, so the strip has pages to build its tabs from
        // when it is bound.
        tabStrip.setViewPager(viewPager);
    }
}
