/*
 * Title-bar view that receives the top bar through ButterKnife field binding and makes its left
 * icon finish the page through the presenter. Binding runs in BaseTitleView.onViewCreated just
 * before initTitleBar, so mRyTopTitle is already set when initTitleBar uses it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;
import sdk.client.lib.common.mvp.base.view.IMvpView;

public class TitleView<IP extends PickerPageView> extends BaseTitleView<PickerPageView> implements PickerFragmentView {

    /**
     * Filled from ry_top_view by TitleView_ViewBinding, which fails if the layout lacks that view.
     */
    @BindView(R.id.ry_top_view)
    TopView mRyTopTitle;

    public TitleView(@NonNull HostContext mHostContext) {
        super(mHostContext);
    }

    @Override
    public IP getPresenter() {
        return (IP) super.getPresenter();
    }

    public TopView getTopView() {
        return mRyTopTitle;
    }

    @Override
    public void initTitleBar(View rootView) {
        mRyTopTitle.setLeftIvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().finishPage();
            }
        });
    }

    protected IMvpView getMvpView() {
        throw new AbstractMethodError();
    }

}
