/*
 * Screen for picking a ride address: it builds a city label, an address field with a clear icon, a
 * detail-address field, a map-selection entry, a confirm button and a list of PositionInfo
 * results, and forwards each user action to the ChooseAddressPresenter made by createPresenter.
 * The presenter answers through the ExpectCostContract methods at the bottom, which write text
 * into those same widgets, toggle the clear icon, replace the result list or show a toast. A
 * lazily built CommonAddressDialog, opened from the top bar's right text, hands a chosen
 * GetLovedAddressResponse to the presenter. All widget fields are assigned in initViews, which
 * onViewCreated runs after the base class's onViewCreated, so the contract callbacks depend on
 * that call having happened.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.CommonAddressDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.ChooseAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ExpectCostContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.LovedAddressContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * 选择乘车，到达地址的view
 */
public class ChooseAddressView extends BaseWaitView<LovedAddressContract> implements
        ExpectCostContract {

    /**
     * These widget fields stay null until initViews runs, and each contract method below
     * dereferences one of them.
     */
    private TextView tvCity;
    private EditText etAddress;
    private ImageView ivClear;
    private EditText etDetailAddress;

    private BaseRecyclerView addressList;
    /**
     * Created over an empty list in initViews; showPositions replaces its contents, and item
     * clicks report indices into whatever list it holds at that moment.
     */
    private ChooseAddressAdapter addressAdapter;

    /**
     * Built on first use by showLovedAddressDialog and kept for later taps, so its selection
     * listener is registered once.
     */
    private CommonAddressDialog lovedAddressDialog;   // 常用地址弹窗

    public ChooseAddressView(@NonNull HostContext host) {
        super(host);
    }

    @Override
    protected ChooseAddressPresenter createPresenter() {
        return new ChooseAddressPresenter(getHostContext(), this);
    }

    private void initViews(View view) {
        // topView comes from the base class; its right text is the entry to the saved-address
        // dialog.
        topView.setRightTvText(getContext().getResources().getString(R.string.ry_order_tv_common_address_hint));

        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLovedAddressDialog();
            }
        });

        tvCity = view.findViewById(R.id.ry_tv_choose_city);
        etAddress = view.findViewById(R.id.ry_edt_input_address);
        ivClear = view.findViewById(R.id.ry_iv_clear);
        etDetailAddress = view.findViewById(R.id.ry_edt_input_detail_address);

        tvCity.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showEmpty();
            }
        });

        ivClear.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().dismissLoading();
            }
        });

        // onTextChanged fires on every edit, including the setText in showTits-style calls such as
        // showTips, so text written by the presenter is passed straight back to showError.
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().showError(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        view.findViewById(R.id.ry_iv_map_selection).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().clearList();
            }
        });


        view.findViewById(R.id.ry_btn_confirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The detail text is trimmed before sending, so "  Gate 3 " arrives as "Gate 3"
                // and an all-space entry arrives as an empty string.
                getPresenter().showMessage(etDetailAddress.getText().toString().trim());
            }
        });

        addressList = view.findViewById(R.id.ry_rv_address);
        addressList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        // Starts empty so the list shows nothing until showPositions supplies data.
        ArrayList<PositionInfo> list = new ArrayList<>();
        addressAdapter = new ChooseAddressAdapter(list);
        addressList.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter position goes to the presenter unchanged; no header is added here,
                // so position 0 is the first entry of the last list given to showPositions.
                getPresenter().showStatus(position);
            }
        });
    }

    //显示常用地址弹窗
    private void showLovedAddressDialog() {
        // The dialog is built only when NullPointUtils.isEmpty reports the field empty, so
        // repeated taps reuse one instance and one listener.
        if (NullPointUtils.isEmpty(lovedAddressDialog)) {
            lovedAddressDialog = new CommonAddressDialog(getActivityContext());
            lovedAddressDialog.setAddressSelectListener(new CommonAddressDialog.AddressSelectListener() {
                @Override
                public void onAddressSelected(GetLovedAddressResponse address) {
                    getPresenter().showLovedAddress(address);
                }
            });
        }

        // show2 runs on every call, whether the dialog was just built or reused.
        lovedAddressDialog.show2();
    }

    @Override
    public void showEstimate(String price) {
        topView.setTitle(price);
    }

    @Override
    public void showTips(String tips) {
        etAddress.setText(tips);
    }

    @Override
    public void setLoading(boolean loading) {
        // true makes the clear icon visible; false uses GONE, which also removes the icon's space
        // from the layout.
        if (loading) {
            ivClear.setVisibility(View.VISIBLE);
        } else {
            ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPositions(ArrayList<PositionInfo> positions) {
        // The adapter's data is replaced with the presenter's list rather than merged with earlier
        // results.
        addressAdapter.setList(positions);
    }

    @Override
    public void showDistance(String distance) {
        tvCity.setText(distance);
    }

    @Override
    public void showTime(String time) {
        etDetailAddress.setText(time);
    }

    @Override
    public void showPrice(String price) {
        ToastUtils.toast(price);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // The base class's onViewCreated runs first, then initViews binds the widgets; the fields
        // are null until this call completes.
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }
}
