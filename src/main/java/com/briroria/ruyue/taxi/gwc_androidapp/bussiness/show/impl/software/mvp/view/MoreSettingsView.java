/*
 * Builds the "more settings" screen, whose view only forwards taps and leaves the decisions to a
 * MorePresenterImpl made in createPresenter. When the view is created it sets the top bar title
 * and gives each settings row a listener that calls one presenter method. Logout goes through a
 * confirmation dialog first. The push management row is kept in a field so that
 * setAdminEntryVisible can show or hide it later, which only works after onViewCreated has run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.MorePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.MoreView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.MorePresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * The generic type is the MorePresenter contract, while createPresenter returns the concrete
 * MorePresenterImpl, which Java allows as a covariant return.
 */
public class MoreSettingsView extends BaseWaitView<MorePresenter> implements MoreView {

    private TextView pushManagementView;

    public MoreSettingsView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected MorePresenterImpl createPresenter() {
        // The presenter gets the host context and this object as its MoreView, the interface whose
        // setAdminEntryVisible is overridden below.
        return new MorePresenterImpl(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        // The base class runs first so its setup is done before the rows are wired; topView, used
        // in setupClickListeners, is inherited rather than declared here.
        super.onViewCreated(savedInstanceState, rootView);
        // 初始化view
        setupClickListeners(rootView);
    }

    /**
     * 初始化view的点击事件
     * @param rootView 界面跟布局
     */
    private void setupClickListeners(View rootView) {
        // If the layout lacks any of the ids looked up below, findViewById returns null and the
        // setOnClickListener call on it throws a NullPointerException.
        topView.setTitle(getContext().getString(R.string.ry_software_tv_more_title_hint));

        // 修改密码
        rootView.findViewById(R.id.ry_tv_modify_password).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each row does no work of its own and only calls one presenter method, so the
                // presenter decides what opens.
                getPresenter().openModifyPassword();
            }
        });

        // 常用地址
        rootView.findViewById(R.id.ry_tv_common_address).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openCommonAddress();
            }
        });

        // 提醒设置
        rootView.findViewById(R.id.ry_tv_remind_setting).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openRemindSetting();
            }
        });

        // 修改字体
        rootView.findViewById(R.id.ry_tv_change_font_size).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openFontSize();
            }
        });

        // 版本信息
        rootView.findViewById(R.id.ry_tv_version).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openVersion();
            }
        });

        // 用户协议
        rootView.findViewById(R.id.ry_tv_user_protocol).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openUsageProtocol();
            }
        });

        // 用户隐私
        rootView.findViewById(R.id.ry_tv_user_private).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openPrivacyProtocol();
            }
        });

        // 退出登录
        rootView.findViewById(R.id.ry_btn_login_out).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 弹出退出登录提示框
                AlertDialogHelper.create(getContext().getString(R.string.ry_dialog_login_out_title_hint), null, null,
                        getContext().getString(R.string.ry_dialog_login_out_hint), getContext(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object, int position) {
                        // Logout runs only for the item at position 0; any other position does
                        // nothing here.
                        if (position == 0) {
                            getPresenter().logout();
                        }
                    }
                }).show();
            }
        });

        // 推送管理
        pushManagementView = (TextView) rootView.findViewById(R.id.ry_tv_push_management);
        // The row is kept in a field because setAdminEntryVisible needs it. That method must
        // only run after onViewCreated, or the field is still null.
        pushManagementView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openPushManagement();
            }
        });
    }

    @Override
    public void setAdminEntryVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout; this throws
        // if called before setupClickListeners has set the field.
        if (visible)
            pushManagementView.setVisibility(View.VISIBLE);
        else
            pushManagementView.setVisibility(View.GONE);
    }


}
