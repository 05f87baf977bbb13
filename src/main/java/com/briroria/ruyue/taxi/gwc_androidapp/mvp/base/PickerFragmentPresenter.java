/*
 * An intermediate presenter for picker fragments. It pins the view type to PickerFragmentView,
 * implements the picker page contract by finishing on finishPage, and narrows getView to its own
 * type parameter through an unchecked cast.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.mvp.base;

import androidx.annotation.NonNull;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 基础Presenter类
 *
 */
public class PickerFragmentPresenter<IV extends PickerFragmentView> extends BasePresenter<PickerFragmentView> implements PickerPageView {

    /**
     * 构造函数
     *
     * @param context      上下文对象
     * @param waitingPanel 等待面板
     */
    public PickerFragmentPresenter(@NonNull HostContext context, BaseWaitView waitingPanel) {
        super(context, waitingPanel);
    }

    @Override
    public void finishPage() {
        // Matches the inherited finishPage, closing the page through finish.
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IV getView() {
        return (IV) super.getView();
    }
}
