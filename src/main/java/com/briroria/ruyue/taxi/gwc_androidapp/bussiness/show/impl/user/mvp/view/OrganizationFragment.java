/*
 * Shows a list of group balance records on a titled screen. createPresenter gives a
 * BalancePresenter this fragment as its GroupBalanceView, and onViewCreated wires a RecyclerView
 * to an OrganizationAdapter that holds an empty list at first. The presenter then pushes rows in
 * through showGroupBalances. The adapter's empty-state layout stays off until that first call, so
 * the screen is blank rather than showing "no data" before any result is known.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.OrganizationAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.BalancePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.GroupBalanceView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.QueryGroupBalanceResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 组织
 */
public class OrganizationFragment extends BaseWaitView<BaseDialogView> implements GroupBalanceView {

    private RecyclerView recyclerView;
    /**
     * Set in initViews, so it is null until onViewCreated has run and showGroupBalances must not
     * come earlier.
     */
    private OrganizationAdapter adapter;

    public OrganizationFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    private void initViews(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_user_tv_organization_title_hint));
        recyclerView = view.findViewById(R.id.ry_rv_organization);
        recyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        // The adapter starts with an empty list; setList in showGroupBalances replaces its
        // contents later.
        ArrayList<QueryGroupBalanceResponse> empty = new ArrayList<>();
        adapter = new OrganizationAdapter(getActivityContext(), empty);
        recyclerView.setAdapter(adapter);
        // The empty layout is registered now but switched off, so the empty starting list shows
        // nothing instead of the none-data view.
        adapter.setEmptyView(R.layout.ry_none_data);
        adapter.setUseEmpty(false);
    }

    @Override
    public void showGroupBalances(ArrayList<QueryGroupBalanceResponse> data) {
        // Empty view is enabled from the first result on, so if data is an empty list the
        // ry_none_data layout appears.
        adapter.setUseEmpty(true);
        adapter.setList(data);
    }
}
