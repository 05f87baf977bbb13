/*
 * Shows the page for cancelling a car booking, with a free-text reason box, a list of preset
 * reasons, a remaining-count label and a submit button. The view only forwards user input to the
 * presenter: each edit sends the trimmed text, each list tap sends the tapped position, and each
 * submit sends the box's current trimmed text. The presenter answers through the CancelReasonView
 * callbacks at the bottom, which enable the button, fill the list, fill the box and set the count
 * label. Picking a preset reason feeds back into the text watcher, so the presenter sees a chosen
 * reason the same way as a typed one.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.adapter.CancelUseCarReasonAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.CancelReasonView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter.CancelReasonPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;

import java.util.ArrayList;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * All widget fields stay null until initViews runs from onViewCreated, so each view callback below
 * needs that to have happened first.
 */
public class CancelUseCarPage extends BaseWaitView<CancelReasonPresenter> implements CancelReasonView {
    private EditText editContent;
    private TextView remainingNumber;
    private Button commitButton;
    private RecyclerView reasonList;
    private CancelUseCarReasonAdapter reasonAdapter;


    public CancelUseCarPage(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        // initViews looks widgets up in rootView, so it can only run once the base class has been
        // given the inflated layout.
        super.onViewCreated(savedInstanceState, rootView);
        //初始化控件
        initViews(rootView);
    }

    private void initViews(View view){
        //设置标题
        topView.setTitle(getActivity().getString(R.string.ry_trip_tv_cancel_use_car_title_hint));

        editContent = view.findViewById(R.id.ry_edt_content);
        remainingNumber = view.findViewById(R.id.ry_tv_remaining_number);
        commitButton = view.findViewById(R.id.ry_btn_commit);

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including the one caused by showSelectedReason, and sends
                // trimmed text, so "  late " reaches the presenter as "late" and whitespace-only
                // input arrives as an empty string.
                getPresenter().onReasonTextChanged(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        commitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The text is read and trimmed at tap time, so the presenter gets whatever the box
                // holds then, typed or filled from a preset reason.
                getPresenter().submitCancel(editContent.getText().toString().trim());
            }
        });

        reasonList = view.findViewById(R.id.ry_rv_reason);
        reasonList.setLayoutManager(new RyLinearLayoutManager(getActivity()));
        // The adapter starts empty and showReasons later replaces its whole list.
        reasonAdapter = new CancelUseCarReasonAdapter(new ArrayList<>());
        reasonList.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the index is sent, so the presenter must resolve it against the same list
                // it last passed to showReasons.
                getPresenter().selectReason(position);
            }
        });
    }


    @Override
    protected CancelReasonPresenterImpl createPresenter() {
        return new CancelReasonPresenterImpl(getHostContext(), this);
    }


    @Override
    public void setSubmitEnabled(boolean isTrue) {
        // The presenter decides enablement, usually from the trimmed text it received in
        // onReasonTextChanged.
        commitButton.setEnabled(isTrue);
    }

    @Override
    public void showReasons(ArrayList<GetDictionaryResponse> response) {
        // Replaces all rows at once; tap positions sent by selectReason refer to this list from
        // then on.
        reasonAdapter.setList(response);
    }

    @Override
    public void showSelectedReason(String reason) {
        // Setting the text triggers the TextWatcher above, which passes the trimmed reason
        // straight back to the presenter.
        editContent.setText(reason);
    }

    @Override
    public void showRemainingHint(String number) {
        // The presenter supplies the finished string, so the view does no counting or formatting
        // here.
        remainingNumber.setText(number);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.toast(msg);
    }
}
