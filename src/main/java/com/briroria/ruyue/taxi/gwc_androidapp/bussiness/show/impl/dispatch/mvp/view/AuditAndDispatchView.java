/*
 * Drives the audit-and-dispatch screen: two tabs that swap an audit fragment and a dispatch
 * fragment into one container, a start-side drawer, an end-side drawer and a pop-up menu in the
 * top bar. initTitleBar must run first, because it locks the drawer and adds both tabs.
 * showCarPosition then adapts the title, icons, tab selection and tab bar visibility to the user
 * type and starting page. Menu actions and the presenter callbacks reach the presenter or the end
 * drawer without touching the tabs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.MenuPopupWindow;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.CarAuditFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view.AuditFilterView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.AuditDispatchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.TripMapView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.CarDispatchFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.AuditAndDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.MainMenuView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class AuditAndDispatchView extends BaseTitleView<AuditDispatchView> implements TripMapView {

    /**
     * createTabView indexes this array by tab position, and its length sets how many tabs
     * initTitleBar adds, so tabTitles needs an entry at each index.
     */
    private static final int[] tabIcons = new int[]{
            R.drawable.ry_tab_iv_audit_selector,
            R.drawable.ry_tab_iv_dispatch_selector
    };

    private static final int[] tabTitles = new int[]{
            R.string.ry_dispatch_tv_tab_audit,
            R.string.ry_dispatch_tv_tab_dispatch
    };

    @BindView(R.id.ry_audit_dispatch_top_view)
    TopView mRyAuditDispatchTopView;

    @BindView(R.id.ry_tab_layout)
    TabLayout mRyTabLayout;

    @BindView(R.id.ry_drawer_layout)
    DrawerLayout mRyDrawerLayout;
    /**
     * Created on first use in showMorePopup and then reused for every later opening.
     */
    private MenuPopupWindow morePopup;

    public AuditAndDispatchView(@NonNull HostContext hostContext) {
        super(hostContext);
        getSubViews().add(new MainMenuView(getHostContext()));
        getSubViews().add(new AuditFilterView(this));
    }

    @Override
    protected AuditAndDispatchPresenter createPresenter() {
        return new AuditAndDispatchPresenter(getHostContext(), this);
    }

    @Override
    public void showCarPosition(int userType, int page) {
        mRyAuditDispatchTopView.setTitle(getString(R.string.ry_app_name_hint));
        // Selecting tab 1 fires the tab listener, which swaps in the dispatch fragment. This
        // relies on initTitleBar having already added both tabs.
        if (page == 2)
            mRyTabLayout.getTabAt(1).select();
        // these user types get the side drawer and the "more" menu
        if((userType == 2) ||
                (userType == 7) ||
                (userType == 5)) {
            mRyAuditDispatchTopView.setleftIvResource(R.drawable.ry_top_view_me);
            mRyAuditDispatchTopView.setRightIvResource(R.drawable.ry_top_view_more);
            mRyAuditDispatchTopView.setRightIvListener(new SingleClickListener() {
                @Override
                public void onSingleClick(final View v) {
                    showMorePopup();
                }
            });
        }
        mRyAuditDispatchTopView.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
                // The same three user types open the start drawer, and every other type leaves the
                // screen through back navigation. For example, user type 3 tapping the left icon
                // goes back.
                if ((userType == 2) ||
                        (userType == 7) ||
                        (userType == 5))
                    mRyDrawerLayout.openDrawer(Gravity.START);
                else
                    onBackPressed();
            }
        });
        // these user types see a single page without tabs
        if ((userType == 4) ||
            (userType == 3) ||
                (userType == 2) ||
                (userType == 7) ||
                (userType == 6)){
            // The title follows the page: 1 gives the audit title, 2 the dispatch title, and any
            // other page keeps the app name set at the top. For example, type 2 with page 2 ends
            // with the second tab selected, the dispatch title and the tab bar hidden, while type
            // 5 keeps the tabs and the app name.
            if (page == 1) {
                mRyAuditDispatchTopView.setTitle(getString(R.string.ry_audit_tv_car_audit_title_hint));
            } else if (page == 2) {
                mRyAuditDispatchTopView.setTitle(getString(R.string.ry_dispatch_tv_dispatch_title_hint));
            }
            mRyTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitleBar(View view) {
        // Locked closed so a swipe can't open the drawer; it opens only through openDrawer calls.
        mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mRyDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull final View drawerView, final float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull final View drawerView) {
                // Unlocked while open so the user can swipe or tap it closed, then locked again
                // when it closes.
                mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull final View drawerView) {
                mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(final int newState) {

            }
        });
        // Registered before the tabs are added because TabLayout selects the first tab added to an
        // empty layout. That selection fires this listener and loads the audit fragment as the
        // initial content.
        mRyTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabIcons.length; i++) {
            mRyTabLayout.addTab(mRyTabLayout.newTab().setCustomView(createTabView(i)));
        }
    }

    private View createTabView(int tab){
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.ry_dispatch_tab_view, null);
        ImageView imageView = tabView.findViewById(R.id.ry_iv_tab_icon);
        imageView.setImageResource(tabIcons[tab]);
        TextView textView = tabView.findViewById(R.id.ry_tv_tab_title);
        textView.setText(tabTitles[tab]);
        return tabView;
    }

    /**
     * A fresh fragment is created on every selection and replaces whatever occupies the container.
     * Positions other than 0 and 1 leave the container untouched.
     */
    private void switchFragment(int tab) {
        RyBaseFragment fragment = null;

        switch (tab) {
            case 0:
                fragment = CarAuditFragment.newInstance();
                break;
            case 1:
                fragment = CarDispatchFragment.newInstance();
                break;
        }
        if (fragment != null)
            getActivityContext().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ry_fl_container, fragment)
                    .commit();
    }

    /**
     * Changes the alpha of the whole activity window, dimming everything behind the pop-up; 1f
     * restores full opacity.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivityContext().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivityContext().getWindow().setAttributes(layoutParams);
    }

    private void showMorePopup() {
        if(NullPointUtils.isEmpty(morePopup)) {
            // Each of the three menu actions only forwards to a presenter method.
            morePopup = new MenuPopupWindow(getActivityContext(),
                    new MenuPopupWindow.MenuActionListener() {
                        @Override
                        public void onMessageClick() {
                            getPresenter().onAuditSuccess();
                        }

                        @Override
                        public void onSecurityCodeClick() {
                            getPresenter().onDispatchSuccess();}

                        @Override
                        public void onScanClick() {
                            getPresenter().onAuditFailed();
                        }
                    });
            // Restoring the alpha on dismiss keeps the window from staying dimmed, however the
            // pop-up is closed.
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        }
        // Anchored below the top bar's right icon and shifted 200 pixels to the left. Dimming to
        // 0.6 follows each showing.
        morePopup.showAsDropDown(mRyAuditDispatchTopView.getRightIv(), -200, 0);
        setWindowAlpha(0.6f);
    }

    /**
     * This callback and onRefresh open and close the end-side drawer, which is separate from the
     * start-side drawer used by the left icon.
     */
    @Override
    public void hideLoading2() {
        mRyDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onRefresh() {
        mRyDrawerLayout.closeDrawer(Gravity.END);
    }
}
