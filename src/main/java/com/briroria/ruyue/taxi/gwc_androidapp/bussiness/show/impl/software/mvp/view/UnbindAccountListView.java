/*
 * Lists bound accounts for unbinding, with one button that asks the presenter to unbind.
 * initTitleBar sets the title, the button and an empty adapter. The presenter fills the list later
 * through showAccounts. This page has no pull-to-refresh or placeholder, so an empty result leaves
 * a blank list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.UnbindAccountContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.UnbindAccountView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.UnbindAccountPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.adapter.UnbindAccountAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class UnbindAccountListView extends TitleView<UnbindAccountContract> implements UnbindAccountView {

    @BindView(R.id.ry_rv_list)
    RecyclerView mRyRvList;
    @BindView(R.id.ry_btn_unbind)
    Button mRyBtnUnbind;

    private UnbindAccountAdapter accountAdapter;

    public UnbindAccountListView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    public void initTitleBar(View topView) {
        super.initTitleBar(topView);
        getTopView().setTitle(getString(R.string.ry_software_tv_unbind_account_title_hint));
        mRyBtnUnbind.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The call carries no arguments, so the view does not pass which rows are chosen.
                getPresenter().unbindSelected();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        // The adapter starts empty. showAccounts replaces its contents.
        accountAdapter = new UnbindAccountAdapter(new ArrayList<>());
        mRyRvList.setAdapter(accountAdapter);
    }

    @Override
    protected UnbindAccountPresenter createPresenter() {
        return new UnbindAccountPresenter(getHostContext(), this);
    }

    @Override
    public void showAccounts(ArrayList<GetBangDingListResponse> results) {
        // Replaces the adapter's contents in full. It relies on initTitleBar having created the
        // adapter first.
        accountAdapter.setList(results);
    }

}
