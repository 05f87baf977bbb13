/*
 * A base presenter that ties a page's view to app-wide configuration, the EventBus and request
 * loading indicators. It registers with the default EventBus once the view is created and
 * unregisters on destroy, so the subscribed onMessage methods receive events only between those
 * two points. The configuration getters all read through AppFacade. The inner ViewProtocolCallback
 * lets subclasses wrap requests so the view shows loading at start and hides it on response or
 * end.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_net.BaseProtocol;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;
import com.briroria.ruyue.coach.client.lib_utils.orm.SharePreferenceUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.ExitAppEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.GlobalConfig;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.ServerConfig;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.UserSession;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.RestartEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.ServiceCheckResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;

import sdk.client.lib.common.mvp.base.host.HostContext;
import lib.frame.mvp.core.base.page.presenter.AbsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Presenter类
 *
 */
public class BaseMvpPresenter<IV extends BaseListView> extends AbsPresenter<BaseWaitView, BaseListView>
        implements BaseDialogView {

    /**
     * 构造函数
     *
     * @param context      上下文对象
     * @param waitingPanel 等待面板
     */
    public BaseMvpPresenter(@NonNull HostContext context, BaseWaitView waitingPanel) {
        super(context, waitingPanel);
    }

    @Override
    public void finishPage() {
        // finishPage satisfies BaseDialogView by delegating to the base presenter's finish, the
        // same call the exit event uses.
        finish();
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文
     */
    public Context getAppContext() {
        return AppFacade.getContext();
    }

    /**
     * 获取配置信息
     *
     * @return 配置信息
     */
    public GlobalConfig getAppConfig() {
        return AppFacade.getConfig();
    }

    /**
     * 获取共享参数对象
     *
     * @return 共享参数对象
     */
    public SharePreferenceUtils getSharedPrefs() {
        return AppFacade.getSharePreference();
    }

    /**
     * 根据资源ID获取字符串对象
     *
     * @param strResId 资源ID
     * @return 字符串对象
     */
    public String getStringRes(int strResId) {
        return getContext().getString(strResId);
    }

    @SuppressWarnings("unchecked")
    public IV getView() {
        // This is an unchecked cast of the base MVP view to the caller's view type. A mismatched
        // type argument surfaces as a ClassCastException where the result is used, not here.
        return (IV) super.getMvpView();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Registration happens after super so that the view exists. A second onViewCreated on the
        // same instance would make EventBus throw, because the subscriber is already registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the view must still be reachable here. It clears any
        // loading indicator that a request left showing.
        getView().hideLoading();
        EventBus.getDefault().unregister(this);
    }

    public UserSession getConfigDetail() {
        return getAppConfig().getUserSession();
    }

    public ServerConfig getServiceConfig() {
        return getAppConfig().getServerConfig();
    }

    public ServiceCheckResponse getServiceCheckResult() {
        return getAppConfig().getServiceCheckResponse();
    }

    /**
     * 退出App事件
     *
     * @param e 退出App事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitAppEvent e) {
        // Every registered presenter that receives ExitAppEvent finishes its page, on the main
        // thread.
        finish();
    }

    /**
     * 重新启动事件
     *
     * @param e 重新启动事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RestartEvent e) {
        // do nothing
    }

    /**
     * 请求开始时展示加载中，请求结束或收到响应时隐藏加载中
     */
    public abstract class ViewProtocolCallback<T> extends ProtocolCallback<T> {

        @Override
        public void onRequestStart() {
            super.onRequestStart();
            BaseMvpPresenter.this.getView().showLoading();
        }

        @Override
        public void onRequestEnd() {
            super.onRequestEnd();
            BaseMvpPresenter.this.getView().hideLoading();
        }

        @Override
        public void onResponse(BaseProtocol baseRequest, HttpResponse response) {
            // Loading is hidden before the superclass processes the response, so the view is
            // cleared before any result handling runs. If onRequestEnd also fires, hideLoading
            // runs a second time.
            BaseMvpPresenter.this.getView().hideLoading();
            super.onResponse(baseRequest, response);
        }
    }
}
