/*
 * Shows the app's version and two tappable texts: one calls openIcpRecord on the presenter and the
 * other calls checkUpdate. All setup happens in initTitleBar, which fills in the version text and
 * attaches both click listeners.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.VersionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.VersionPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class VersionView extends BaseTitleView<VersionContract> implements BaseFragmentView {

    @BindView(R.id.ry_tv_version_name)
    TextView mRyTvVersionName;
    @BindView(R.id.ry_tv_record_number)
    TextView mRyTvRecordNumber;
    @BindView(R.id.ry_tv_check_version)
    TextView mRyTvCheckVersion;

    public VersionView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    public void initTitleBar(View topView) {
        this.topView.setTitle(getContext().getString(R.string.ry_main_menu_version));
        // The version name from the app config is substituted into the string resource's format
        // placeholder.
        mRyTvVersionName.setText(getContext().getString(R.string.ry_tv_version_name_hint, getConfig().getAppInfo().getVersionName()));
        mRyTvRecordNumber.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openIcpRecord();
            }
        });
        mRyTvCheckVersion.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().checkUpdate();
            }
        });
    }

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter(getHostContext(), this);
    }

}
