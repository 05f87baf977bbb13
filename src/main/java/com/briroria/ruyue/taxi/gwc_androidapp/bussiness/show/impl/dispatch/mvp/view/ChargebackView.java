/*
 * Runs the chargeback screen: a text box whose trimmed content goes to the presenter on each
 * keystroke, a label set through setMaxText, and a confirm button that hands the trimmed text to
 * the presenter. onViewCreated calls initTitleBar after the base setup, so the bound views exist
 * before the listeners attach.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchMessageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchStatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.ChargebackPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class ChargebackView extends TitleView<DispatchMessageView> implements DispatchStatusView {

    @BindView(R.id.ry_btn_confirm_chargeback)
    Button mRyBtnConfirmChargeback;
    @BindView(R.id.ry_edt_content)
    EditText mRyEdtContent;
    @BindView(R.id.ry_tv_max_text)
    TextView mRyTvMaxText;

    public ChargebackView(@NonNull final HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void initTitleBar(final View view) {
        super.initTitleBar(view);
        topView.setTitle(getContext().getString(R.string.ry_dispatch_tv_chargeback_title_hint));
        mRyEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including deletions and pastes, with leading and trailing
                // spaces removed; for example, typing " ab " sends "ab".
                getPresenter().showMessage(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mRyBtnConfirmChargeback.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
                // Reads the box again at click time rather than reusing the last text the watcher
                // sent.
                getPresenter().showDriverName(mRyEdtContent.getText().toString().trim());
            }
        });
    }

    @Override
    protected ChargebackPresenter createPresenter() {
        return new ChargebackPresenter(getHostContext(), this);
    }

    @Override
    public void setAgreeEnabled(final boolean isEnabled) {

    }

    @Override
    public void onViewCreated(@Nullable final Bundle savedInstanceState, @NonNull final View view) {
        super.onViewCreated(savedInstanceState, view);
        // Called here after super.onViewCreated, so the title and listeners are set up once the
        // view has been created.
        initTitleBar(view);
    }

    @Override
    public void setMaxText(String s) {
        mRyTvMaxText.setText(s);
    }
}
