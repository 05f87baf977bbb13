/*
 * Hosts the home screen: a top bar, two role labels, a drawer layout with start and end drawers, a
 * fragment container and a dropdown menu popup. Clicks are forwarded to HomePresenter. The
 * presenter calls back into the MainPanelView methods here to open or close drawers, swap
 * fragments, toggle visibility and show the popup. The menu view and an audit filter view are
 * registered as sub-views in the constructor. initTitleBar must run before any callback, because
 * every listener and the drawer lock are set there.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import app.ui.click.SingleClickListener;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.MenuPopupWindow;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view.AuditFilterView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.DriverFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MainPanelView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.contract.HomeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.PassengerFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class MainView extends BaseTitleView<HomeContract> implements MainPanelView {

    @BindView(R.id.ry_top_view_main)
    TopView mRyTopViewMain;

    @BindView(R.id.ry_tv_role_passenger)
    TextView mRyTvRolePassenger;

    @BindView(R.id.ry_tv_role_driver)
    TextView mRyTvRoleDriver;

    @BindView(R.id.ry_ll_role)
    LinearLayout mRyLlRole;

    @BindView(R.id.ry_drawer_layout)
    DrawerLayout mRyDrawerLayout;

    /**
     * Created on the first showTabs call and reused afterwards.
     */
    private MenuPopupWindow morePopup;

    public MainView(@NonNull HostContext hostContext) {
        super(hostContext);

        // The menu view shares this view's host context, while AuditFilterView receives this view
        // itself.
        getSubViews().add(new MainMenuView(getHostContext()));
        getSubViews().add(new AuditFilterView(this));
    }

    // Sets the activity window's alpha; used to dim it behind the popup.
    private void setWindowAlpha(float alpha) {
        // Takes the live window attributes, changes only alpha and writes them back; showTabs
        // passes 0.6 to dim the window and the dismiss listener passes 1.0 to restore it.
        WindowManager.LayoutParams params = getActivityContext().getWindow().getAttributes();
        params.alpha = alpha;
        getActivityContext().getWindow().setAttributes(params);
    }

    @Override
    public void showHeader() {
        // Opened from code; the drawer listener set in initTitleBar then unlocks the drawer so it
        // can be swiped shut.
        mRyDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void setHeaderVisible(boolean isVisible) {
        // Only the passenger label is toggled; setTabsEnabled controls the driver label.
        if (isVisible) {
            mRyTvRolePassenger.setVisibility(View.VISIBLE);
        } else {
            mRyTvRolePassenger.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTabIndex(int index) {
        // Index 1 shows the passenger fragment and 4 the driver fragment. Any other index leaves
        // fragment null and the container unchanged, so setTabIndex(2) does nothing.
        RyBaseFragment fragment = null;
        switch (index) {
            case 1:
                fragment = PassengerFragment.newInstance();
                break;
            case 4:
                fragment = DriverFragment.newInstance();
                break;
        }
        if (null != fragment) {
            // replace swaps out whatever fragment is in the container; commit is asynchronous, so
            // the swap happens on a later main-thread pass.
            getActivityContext().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ry_fl_container, fragment)
                    .commit();
        }
    }

    @Override
    public void initTitleBar(View rootView) {
        mRyTopViewMain.setTitle(getString2(R.string.ry_app_name_hint));
        mRyTopViewMain.setTitleListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showDialog();
            }
        });

        // The left icon starts as the profile image; setDrawerOpen switches it between this image
        // and a back image.
        mRyTopViewMain.setleftIvResource(R.drawable.ry_top_view_me);
        mRyTopViewMain.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onBackClick();
            }
        });

        mRyTopViewMain.setRightIvResource(R.drawable.ry_top_view_more);
        mRyTopViewMain.setRightIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showTabs();
            }
        });

        // Locked closed so the user cannot swipe the drawer open. onDrawerOpened unlocks it so an
        // open drawer can be swiped shut, and onDrawerClosed locks it again. As a result, opening
        // happens only from code, through showHeader or hideTabs.
        mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mRyDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mRyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mRyTvRolePassenger.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().selectDefaultMode();
            }
        });

        mRyTvRoleDriver.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().selectAlternateMode();
            }
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(getHostContext(), this);
    }

    @Override
    public void setDrawerOpen(boolean isOpen) {
        // True restores the profile icon and shows the right menu icon. False shows the back icon
        // and hides the menu icon, which leaves the popup without its visible trigger.
        if (isOpen) {
            mRyTopViewMain.setleftIvResource(R.drawable.ry_top_view_me);
            mRyTopViewMain.setRightIvVisible(true);
        } else {
            mRyTopViewMain.setleftIvResource(R.drawable.ry_top_view_back);
            mRyTopViewMain.setRightIvVisible(false);
        }
    }

    @Override
    public void showTabs() {
        // The popup and its listeners are built once; later calls only show it again.
        if (NullPointUtils.isEmpty(morePopup)) {
            morePopup = new MenuPopupWindow(getActivityContext(), new MenuPopupWindow.MenuActionListener() {
                @Override
                public void onMessageClick() {
                    getPresenter().openMessages();
                }

                @Override
                public void onSecurityCodeClick() {
                    getPresenter().openBindingAccount();
                }

                @Override
                public void onScanClick() {
                    getPresenter().openScan();
                }
            });
            // Any dismissal restores full window alpha, undoing the dim applied in showTabs.
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        // Dropped below the right icon and shifted 200 pixels to the left; the window is dimmed to
        // 0.6 after the popup is shown.
        morePopup.showAsDropDown(mRyTopViewMain.getRightIv(), -200, 0);
        setWindowAlpha(0.6f);
    }

    @Override
    public void setBadgeVisible(boolean isVisible) {
        if (isVisible) {
            // Toggles the whole role row, hiding or showing both labels together whatever their
            // own visibility is.
            mRyLlRole.setVisibility(View.VISIBLE);
        } else {
            mRyLlRole.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTabs() {
        // Opens the end-side drawer; refreshTabs closes that same drawer.
        mRyDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void refreshTabs() {
        mRyDrawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Shows or hides only the driver role label.
     */
    @Override
    public void setTabsEnabled(boolean isEnable) {
        if (isEnable) {
            mRyTvRoleDriver.setVisibility(View.VISIBLE);
        } else {
            mRyTvRoleDriver.setVisibility(View.GONE);
        }
    }
}
