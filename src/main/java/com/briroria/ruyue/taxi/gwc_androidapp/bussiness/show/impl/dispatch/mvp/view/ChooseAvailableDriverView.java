/*
 * Shows a pull-to-refresh list of available drivers to choose from, driven by a
 * ChooseAvailableDriverPresenter it creates. initTitleBar sets the search hint and title, connects
 * the search field, refresh frame, adapter and bottom button to presenter calls, and then starts a
 * delayed automatic refresh. The presenter answers through showDriverList, showEmptyView,
 * hideProgress and onNoDriverFound. The adapter exists only after initTitleBar, so these callbacks
 * depend on it having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.ChooseDriverListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DriverSearchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ChooseAvailableDriverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.adapter.ChooseAvailableDriverAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

/**
 * description ： 选择空闲司机的viewImpl
 */
public class ChooseAvailableDriverView extends BaseTitleView<ChooseDriverListView> implements DriverSearchView {
    /**
     * Assigned by ChooseAvailableDriverView_ViewBinding using the same ids.
     */
    @BindView(R.id.ry_edt_input)
    EditText mRyEdtInput;
    @BindView(R.id.ry_rv_list)
    BaseRecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame)
    RyPtrFrameLayout mRyPtrFrame;
    @BindView(R.id.ry_btn_view_all)
    Button mRyBtnViewAll;
    /**
     * Null until initTitleBar creates it, and every list callback below uses it.
     */
    private ChooseAvailableDriverAdapter adapter;

    public ChooseAvailableDriverView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showErrorMessage(String message) {
        // The message replaces the button label, and only initTitleBar sets the default text
        // again.
        mRyBtnViewAll.setText(message);
    }

    @Override
    public void initTitleBar(View convertView) {
        mRyEdtInput.setHint(getString(R.string.ry_dispatch_tv_input_driver_hint));
        mRyEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit, clearing included, with the full current text.
                getPresenter().showToast(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        topView.setTitle(getContext().getString(R.string.ry_dispatch_tv_choose_driver_title_hint));
        // Both a manual pull and autoRefreshDelayed arrive here, so the initial load also calls
        // hideEmptyView.
        mRyPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout frame) {
                getPresenter().hideEmptyView();
            }
        });
        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        adapter = new ChooseAvailableDriverAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which showDriverList and
                // showEmptyView replace.
                getPresenter().showCount(position);
            }
        });
        // Reaching the list end asks the presenter to keep searching, and hideProgress ends that
        // state.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().showSearching();
            }
        });
        mRyRvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.ry_none_data);
        // 首次数据返回前不显示空布局
        adapter.setUseEmpty(false);
        // Starts the first load only after the empty layout has been turned off, so no empty
        // layout flashes before data arrives.
        mRyPtrFrame.autoRefreshDelayed();
        mRyBtnViewAll.setText(getString(R.string.ry_dispatch_btn_view_all_driver_hint));
        mRyBtnViewAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap goes to the presenter's onSearchEmpty, whatever the search text is.
                getPresenter().onSearchEmpty();
            }
        });
    }

    @Override
    protected ChooseAvailableDriverPresenter createPresenter() {
        // Passes this view as the DriverSearchView that the presenter reports back to.
        return new ChooseAvailableDriverPresenter(getHostContext(), this);
    }

    @Override
    public void showDriverList(ArrayList<DriverSearchServiceInfo> list) {
        // Turning the empty layout on before setList lets an empty result show ry_none_data.
        adapter.setUseEmpty(true);
        adapter.setList(list);
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showEmptyView() {
        // Same steps as showDriverList but with a fresh empty list, so ry_none_data is shown.
        adapter.setUseEmpty(true);
        adapter.setList(new ArrayList<>());
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void hideProgress() {
        // Puts the adapter's load-more module into its ended state.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onNoDriverFound() {
        // Triggers the same refresh path as the first load, which calls the presenter's
        // hideEmptyView again.
        mRyPtrFrame.autoRefreshDelayed();
    }
}
