/*
 * Shows selectable cars in a tree-structured list and forwards user actions to an
 * ApplyCarPresenterImpl. initTitleBar sets up the title, the confirm action, the send-to-driver
 * checkbox and the list adapter. The presenter then pushes data back through showList, refreshList
 * and updateSelectedCount. Those three use the adapter and the bound views, so they can only run
 * after initTitleBar.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.ApplyCarAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.TreeNodeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.ApplyCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.List;

public class ApplyCarView extends TitleView<ApplyCarContract> implements TreeNodeContract {

    private ApplyCarAdapter adapter;
    @BindView(R.id.ry_tv_selected_count)
    TextView mRyTvSelectedCount;
    @BindView(R.id.ry_cb_send_driver)
    CheckBox mRyCbSendDriver;
    @BindView(R.id.ry_rv_list)
    RecyclerView mRyRvList;

    public ApplyCarView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected ApplyCarPresenterImpl createPresenter() {
        // The presenter receives this view so it can call back through the TreeNodeContract
        // methods below.
        return new ApplyCarPresenterImpl(getHostContext(), this);
    }

    @Override
    public void initTitleBar(View v) {
        super.initTitleBar(v);
        getTopView().setTitle(getString(R.string.ry_main_law_tv_apply_car_title));
        // The right-hand title text comes from a fixed escaped string literal, not from a string
        // resource.
        getTopView().setRightTvText("\u786e\u8ba4");
        getTopView().setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The view passes no data with the tap; the presenter builds and submits the
                // request.
                getPresenter().onApplyCarRequest();
            }
        });

        mRyCbSendDriver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is forwarded with its new state, and the view keeps no copy of it.
                getPresenter().setApplyEnabled(isChecked);
            }
        });

        // The adapter is only created here, so it is null until initTitleBar has run.
        adapter = new ApplyCarAdapter();
        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        mRyRvList.setAdapter(adapter);
    }

    @Override
    public void refreshList(){
        // Redraws all rows without replacing the list, for when the node data has changed in
        // place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSelectedCount(int count){
        // count is formatted into the resource pattern, so that pattern needs a matching integer
        // placeholder.
        mRyTvSelectedCount.setText(getFormattedString(R.string.ry_main_law_tv_selected_count_hint, count));
    }

    @Override
    public void showList(List<BaseNode> baseNodes) {
        // Replaces the adapter's whole node list.
        adapter.setList(baseNodes);
    }

}
