/*
 * Abstract view base that runs the wait-view setup, binds annotated fields with ButterKnife, and
 * then asks the subclass to set up its title bar. Because of this order, subclasses can rely on
 * their bound fields being set when initTitleBar runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import sdk.client.lib.common.mvp.base.host.HostContext;

public abstract class BaseTitleView<IP extends BaseActivityView>
        extends BaseWaitView<BaseActivityView>
        implements BaseFragmentView {

    public BaseTitleView(@NonNull HostContext mHostContext) {
        super(mHostContext);
    }

    @Override
    public IP getPresenter() {
        // Unchecked cast of the presenter to IP; a mismatched type only fails where the result is
        // used.
        return (IP) super.getPresenter();
    }

    /**
     * 初始化顶部栏
     *
     * @param rootView 根布局
     */
    public abstract void initTitleBar(final View rootView);

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        //初始化view
        ButterKnife.bind(this, rootView);
        //顶部标题栏
        initTitleBar(rootView);
    }

}
