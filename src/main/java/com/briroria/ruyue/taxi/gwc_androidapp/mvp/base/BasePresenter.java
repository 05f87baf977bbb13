/*
 * The presenter base for fragment views. It fixes the parent's view type to BaseFragmentView, adds
 * the activity view contract, and narrows getView to its own type parameter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.mvp.base;

import androidx.annotation.NonNull;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Fragment的基础Presenter类
 *
 */
public class BasePresenter<IV extends BaseFragmentView> extends BaseMvpPresenter<BaseFragmentView>
        implements BaseActivityView {

    /**
     * 构造函数
     *
     * @param context      上下文对象
     * @param waitingPanel 等待面板
     */
    public BasePresenter(@NonNull HostContext context, BaseWaitView waitingPanel) {
        super(context, waitingPanel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public IV getView() {
        // Another unchecked cast over the parent's result. No runtime check against IV happens at
        // this point.
        return (IV) super.getView();
    }
}
