/*
 * Lets the user type feedback and submit it, passing the trimmed text to the presenter on every
 * edit and again on submit. The presenter replies through setRemainingHint, setSubmitEnabled and
 * showSubmitResult, which update the counter text, the commit button and a toast. The three
 * widgets are found by id in onViewCreated, not bound by annotation, so they stay null until that
 * call has run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.FeedbackPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.FeedbackViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.FeedbackPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class FeedbackView extends BaseWaitView<FeedbackPresenter>
    implements FeedbackViewApi {
    private EditText contentEdit;
    private TextView numberText;
    private Button commitButton;

    public FeedbackView(@NonNull HostContext context) {
        super(context);
    }
    
    /**
     * The parameter is the view passed to onViewCreated and is the root the widgets are looked up
     * in. The title goes on the inherited topView field, which the parameter name hides here,
     * hence this.topView.
     */
    private void initFeedbackViews(View topView) {
        this.topView.setTitle(getContext().getString(R.string.ry_software_tv_more_feedback_hint));
        contentEdit = topView.findViewById(R.id.ry_feedback_edt_content);
        numberText = topView.findViewById(R.id.ry_feedback_tv_text_number);
        commitButton = topView.findViewById(R.id.ry_feedback_btn_commit);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke with leading and trailing spaces removed, so input of
                // three spaces reaches the presenter as an empty string.
                getPresenter().onContentChanged(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commitButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the text again at click time instead of reusing the last value seen by the
                // watcher.
                getPresenter().submitFeedback(contentEdit.getText().toString().trim());
            }
        });
    }

    @Override
    public void setRemainingHint(String numberText) {
        this.numberText.setText(numberText);
    }

    @Override
    protected FeedbackPresenterImpl createPresenter() {
        return new FeedbackPresenterImpl(getHostContext(), this);
    }

    @Override
    public void setSubmitEnabled(boolean canCommit) {
        commitButton.setEnabled(canCommit);
    }

    @Override
    public void showSubmitResult(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // super runs first and the widgets are set only after it. A presenter callback arriving
        // before this point would hit null fields.
        super.onViewCreated(savedInstanceState, view);

        initFeedbackViews(view);
    }

}
