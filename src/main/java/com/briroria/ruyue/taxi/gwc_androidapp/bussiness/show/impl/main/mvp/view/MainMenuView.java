/*
 * Side menu screen driven by a MenuPresenter: a header with the user's name and unit, a list of
 * menu entries, and a logout row. onViewCreated must run first so the list and logout row exist.
 * showUserInfo then builds the adapter and header, and only after that can showMenuItems fill the
 * list. Header clicks, item clicks and the logout confirmation are all handed back to the
 * presenter, which owns the menu state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter.MainMenuAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MenuDataView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.MenuPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.MenuItemInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;

import java.util.ArrayList;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

public class MainMenuView extends BaseWaitView<MenuListView> implements MenuDataView {

    private RelativeLayout logoutLayout;
    private RecyclerView menuList;
    /**
     * Null until showUserInfo runs; each later call replaces it with a fresh, empty adapter.
     */
    private MainMenuAdapter menuAdapter;
    /**
     * Set by createHeaderView, so it is null until the header has been built.
     */
    private TextView userNameView;
    private TextView userUnitView;

    public MainMenuView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @NonNull
    private View createHeaderView(final View.OnClickListener listener) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.ry_main_menu_head_view, (ViewGroup) menuList.getParent(), false);
        userNameView = view.findViewById(R.id.ry_user_name);
        userUnitView = view.findViewById(R.id.ry_user_unit);
        view.setOnClickListener(listener);
        return view;
    }

    private void initViews(View view) {
        logoutLayout = view.findViewById(R.id.ry_rl_logout);
        logoutLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                AlertDialogHelper.create(getContext().getString(R.string.ry_dialog_login_out_title_hint), null,
                        null, getContext().getString(R.string.ry_dialog_login_out_hint),
                        getActivityContext(), new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Only the dialog's first option acts, asking the presenter to
                                // empty the menu; other positions do nothing here.
                                if (position == 0) {
                                    getPresenter().showMenuEmpty();
                                }
                            }
                        }).show();
            }
        });
        menuList = view.findViewById(R.id.ry_rv_menu);
        menuList.setLayoutManager(new RyLinearLayoutManager(getContext()));
    }

    @Override
    public void showMenuItems(ArrayList<MenuItemInfo> datas) {
        // Replaces the adapter's whole list, so showUserInfo must have created menuAdapter before
        // this is called.
        menuAdapter.setList(datas);
    }

    @Override
    public void showUserInfo(UserResponse info) {
        // Each call rebuilds the adapter from an empty list with a new header, so entries shown
        // earlier are dropped until showMenuItems runs again.
        menuAdapter = new MainMenuAdapter(new ArrayList<>());
        View headerView = createHeaderView(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().clearMenuSelection();
            }
        });
        menuAdapter.addHeaderView(headerView);
        menuAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                getPresenter().onMenuClick(position);
            }
        });
        menuList.setAdapter(menuAdapter);

        // An empty or null name leaves the header's layout text unchanged.
        if (!TextUtils.isEmpty(info.getName())) {
            userNameView.setText(info.getName());
        }
        // Returns early when there is no organization or its short name is empty, so the unit text
        // keeps its layout value.
        if (NullPointUtils.isEmpty(info.getOrganizationInfo())
                || TextUtils.isEmpty(info.getOrganizationInfo().getShortName())) {
            return;
        }
        userUnitView.setText(info.getOrganizationInfo().getShortName());
    }

    @Override
    protected MenuPresenter createPresenter() {
        // The presenter gets the host context and this view as its callback for menu data.
        return new MenuPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle stateBundle, View contentView) {
        super.onViewCreated(stateBundle, contentView);
        // Runs after the base setup so the views are looked up in the inflated content.
        initViews(contentView);
    }
}
