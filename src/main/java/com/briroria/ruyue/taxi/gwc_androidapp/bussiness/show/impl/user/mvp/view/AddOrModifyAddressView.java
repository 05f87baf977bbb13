/*
 * Binds a city label, an address search field, a clear icon and a result list to an
 * AddOrModifyAddressPresenter, which createPresenter builds for this view. User actions go to the
 * presenter: a city tap, a clear tap, every text edit and a row tap by position. The presenter
 * sends results back through showSearchResults, showCityName, showMessage, setLoading and
 * finishView. Every widget field is assigned only in initViews, which runs from onViewCreated, so
 * these callbacks rely on the view having been created first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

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
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.AddOrModifyAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.AddOrModifyAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressSearchView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddLovedAddressRequest;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class AddOrModifyAddressView extends BaseWaitView<AddressSearchView> implements com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddOrModifyAddressView {

    private TextView chooseCity;
    private EditText addressInput;
    private ImageView clearIcon;

    private BaseRecyclerView addressList;
    private AddOrModifyAddressAdapter adapter;

    public AddOrModifyAddressView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    private void initViews(View rootView) {
        chooseCity = rootView.findViewById(R.id.ry_tv_choose_city);
        addressInput = rootView.findViewById(R.id.ry_edt_input_address);
        clearIcon = rootView.findViewById(R.id.ry_iv_clear);

        // The label's text is never set here on tap; it changes only when the presenter calls
        // showCityName.
        chooseCity.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openCityPicker();
            }
        });

        clearIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onDismissSearch();
            }
        });

        // onTextChanged fires for every edit, including programmatic ones. The clearing done in
        // finishView therefore also reaches the presenter, as an empty string.
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().onSearchTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addressList = rootView.findViewById(R.id.ry_rv_address);
        addressList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        // The list starts empty. Each showSearchResults call replaces its whole contents.
        adapter = new AddOrModifyAddressAdapter(new ArrayList<>());
        addressList.setAdapter(adapter);

        // Only the row index is passed on, so the presenter must resolve it against the list it
        // last sent through showSearchResults; the two lists must stay in step.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                getPresenter().onAddressItemClick(position);
            }
        });
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The clear icon follows the loading flag: it is visible while loading and GONE otherwise,
        // so it takes no layout space when hidden.
        if (isLoading) clearIcon.setVisibility(View.VISIBLE);
        else clearIcon.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // topView is inherited from BaseWaitView, not declared in this class.
        topView.setTitle(title);
    }

    @Override
    protected AddOrModifyAddressPresenter createPresenter() {
        return new AddOrModifyAddressPresenter(getHostContext(), this);
    }

    @Override
    public void showSearchResults(ArrayList<AddLovedAddressRequest> searchResults) {
        adapter.setList(searchResults);
    }

    @Override
    public void showCityName(String cityName) {
        chooseCity.setText(cityName);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void finishView() {
        // Nothing is closed here; only the search text is emptied. Through the watcher, this sends
        // "" to onSearchTextChanged.
        addressInput.setText("");
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // Runs after the superclass setup, so the rootView passed in is the inflated layout that
        // findViewById searches.
        initViews(rootView);
    }
}
