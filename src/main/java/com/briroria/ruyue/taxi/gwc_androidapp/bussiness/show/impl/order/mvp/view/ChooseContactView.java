/*
 * Contact-picking screen: the user either types a name and phone into two fields or picks from a
 * list of saved ContactInfo entries, and confirms with the top bar's right text. The
 * ChooseContactsPresenter receives the trimmed field values on confirm, the tapped list position,
 * taps on the directory entry and taps on the list footer. It calls back through
 * ContactSearchContract to fill the fields, set the title and replace the list, and showContacts
 * also decides whether the footer appears. initViews, run from onViewCreated, assigns contactList
 * before the header is inflated against its parent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.ChooseContactAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ContactSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.PhoneDirectoryContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseContactsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * 选择联系人的界面
 */
public class ChooseContactView extends BaseWaitView<PhoneDirectoryContract> implements
        ContactSearchContract {

    private EditText etContactName;
    private EditText etContactPhone;

    private RecyclerView contactList;
    /**
     * Carries one header, added in initViews, and at most one footer, managed by showContacts.
     */
    private ChooseContactAdapter contactAdapter;

    public ChooseContactView(@NonNull HostContext host) {
        super(host);
    }

    @Override
    protected ChooseContactsPresenter createPresenter() {
        return new ChooseContactsPresenter(getHostContext(), this);
    }

    /**
     * Inflated against contactList's parent so layout params come from that container, with
     * attachToRoot false so the adapter holds the view; contactList must already be assigned.
     */
    private View createHeadView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.ry_order_choose_contacts_head_view,
                (ViewGroup) contactList.getParent(),
                false);
    }

    /**
     * A new footer is inflated on each call, and its click calls the presenter's refresh.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ry_order_choose_contacts_footer_view,
                (ViewGroup) contactList.getParent(),
                false);

        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().refresh();
            }
        });
        return view;
    }

    private void initViews(View view) {
        topView.setRightTvText(getContext().getString(R.string.ry_order_tv_confirm_hint));      // 设置topView的右边 “确定” 标题
        topView.setRightTvColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));     // 设置topView的右边 “确定” 的颜色

        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both field values are trimmed before sending, so leading and trailing spaces
                // never reach showCallResult.
                getPresenter().showCallResult(etContactName.getText().toString().trim(), etContactPhone.getText().toString().trim());
            }
        });

        etContactName = view.findViewById(R.id.ry_edt_contact_name);    // 自定义联系人姓名
        etContactPhone = view.findViewById(R.id.ry_edt_contact_phone);  // 自定义联系人手机号

        // 通讯录入口
        view.findViewById(R.id.ry_tv_directory).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showEmptyList();
            }
        });

        // 常用联系人列表
        contactList = view.findViewById(R.id.ry_rv_common_contact);
        // The header is added once here before the adapter is attached; showContacts only touches
        // footers, so the header stays through every list update.
        contactList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        ArrayList<ContactInfo> list = new ArrayList<>();
        contactAdapter = new ChooseContactAdapter(list);
        contactAdapter.addHeaderView(createHeadView());
        contactList.setAdapter(contactAdapter);

        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is forwarded unchanged to showStatus.
                getPresenter().showStatus(position);
            }
        });
    }

    @Override
    public void showContact(String name, String phone) {
        etContactName.setText(name);
        // Only literal space characters are removed, so "12 34 56" becomes "123456"; phone must be
        // non-null because replace is called on it.
        etContactPhone.setText(phone.replace(" ", ""));
    }

    @Override
    public void showSearchHint(String hint) {
        topView.setTitle(hint);
    }

    @Override
    public void showContacts(ArrayList<ContactInfo> contactInfos) {
        // Footers are removed in both branches first so repeated calls never stack them: after any
        // number of non-empty updates exactly one footer remains, and a list that
        // NullPointUtils.isEmpty reports empty leaves none.
        if (NullPointUtils.isEmpty(contactInfos)) {
            contactAdapter.removeAllFooterView();
        } else {
            contactAdapter.removeAllFooterView();
            contactAdapter.addFooterView(createFooterView());
        }

        // The list is replaced after the footer change in both branches.
        contactAdapter.setList(contactInfos);       // 常用联系人集合
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}
