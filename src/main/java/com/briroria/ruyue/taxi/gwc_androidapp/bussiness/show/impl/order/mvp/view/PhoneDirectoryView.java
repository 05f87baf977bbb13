/*
 * Phone-directory screen that lists ContactInfo entries with floating letter headers drawn by a
 * SuspensionDecoration, a divider line, and a side IndexBar tied to a hint TextView. initViews
 * builds the list over an empty adapter and an empty index list, and gives the IndexBar the same
 * LinearLayoutManager the RecyclerView uses. The ContactListPresenter feeds data through
 * showIndexedContacts, which updates the bar, the headers and the adapter in one pass, and
 * receives tapped row positions through showPageState.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.suspension.SuspensionDecoration;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.widget.IndexBar;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.PhoneDirectoryAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.IndexedContactsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.PageStateContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ContactListPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * 选择常用联系人手机通讯录的界面
 */
public class PhoneDirectoryView extends BaseWaitView<PageStateContract> implements
        IndexedContactsContract {

    private RecyclerView phoneList;
    private PhoneDirectoryAdapter phoneAdapter;

    /**
     * Kept as a field because the RecyclerView and the IndexBar share this one instance.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Kept as a field so showIndexedContacts can hand it new index beans.
     */
    private SuspensionDecoration suspensionDecoration;

    private IndexBar indexBar;
    private TextView tvSideBarHint;

    public PhoneDirectoryView(@NonNull HostContext host) {
        super(host);
    }

    @Override
    protected ContactListPresenter createPresenter() {
        return new ContactListPresenter(getHostContext(), this);
    }

    private void initViews(View view) {
        topView.setTitle(getContext().getString(R.string.ry_order_tv_directory_hint));

        phoneList = view.findViewById(R.id.ry_rv_phone_directory);
        layoutManager = new LinearLayoutManager(getContext());
        phoneList.setLayoutManager(layoutManager);
        ArrayList<ContactInfo> list = new ArrayList<>();
        // Starts empty, so the decoration draws no headers until setData is called.
        ArrayList<BaseIndexPinyinBean> indexBeans = new ArrayList<>();
        phoneAdapter = new PhoneDirectoryAdapter(list);
        phoneList.setAdapter(phoneAdapter);

        suspensionDecoration = new SuspensionDecoration(getContext(), indexBeans);
        // 30dp is converted to pixels and truncated by the int cast: 90px at density 3.0, and 82.5
        // stored as 82 at density 2.75.
        suspensionDecoration.setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics()));
        suspensionDecoration.setTitleBackgroundColor(getContext().getResources().getColor(R.color.ry_main_default_bg_color));
        // 13dp is converted the same way, giving 39px at density 3.0.
        suspensionDecoration.setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getContext().getResources().getDisplayMetrics()));
        suspensionDecoration.setTitleTextColor(getContext().getResources().getColor(android.R.color.black));
        // The header decoration is added before the divider, so it comes first in the
        // RecyclerView's decoration list.
        phoneList.addItemDecoration(suspensionDecoration);
        phoneList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Raw adapter position; no header is added, so it indexes the list last passed to
                // setList.
                getPresenter().showPageState(position);
            }
        });

        tvSideBarHint = view.findViewById(R.id.ry_tv_side_bar_hint);
        indexBar = view.findViewById(R.id.ry_index_bar);
        indexBar.setHintTextView(tvSideBarHint);
        indexBar.setNeedRealIndex(true);
        // The bar gets the same layout manager phoneList uses, not a separate one.
        indexBar.setLayoutManager(layoutManager);
    }

    @Override
    public void showIndexedContacts(ArrayList<BaseIndexPinyinBean> indexPinyinBeans, ArrayList<ContactInfo> contactList) {
        // sortSourceData works on the contact list before setSourceData takes the index beans, and
        // the steps run in that order.
        indexBar.getDataHelper().sortSourceData(contactList);
        // invalidate after setSourceData asks the bar to redraw with the new entries.
        indexBar.setSourceData(indexPinyinBeans);
        indexBar.invalidate();

        // The decoration gets the same beans as the bar, so headers and side entries come from one
        // list.
        suspensionDecoration.setData(indexPinyinBeans);
        // The adapter receives the same contactList object that sortSourceData was given above.
        phoneAdapter.setList(contactList);  // 刷新联系人列表
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // initViews runs only after the base class's onViewCreated, so showIndexedContacts needs
        // this call to have finished.
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}
