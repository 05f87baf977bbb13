/*
 * Handles the feedback page. Every edit of the text updates the submit button and the
 * remaining-length hint. Submitting sends the text together with the logged-in user's name and ID.
 * On a successful reply the server's remark is shown and the screen closes through finish.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.FeedbackPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.FeedbackViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.FeedbackRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.FeedbackProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class FeedbackPresenterImpl extends BaseMvpPresenter<FeedbackViewApi> implements FeedbackPresenter {

    public FeedbackPresenterImpl(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    @Override
    public void submitFeedback(String content) {
        FeedbackRequest request = new FeedbackRequest();
        // Contact carries the user's name and the memo carries the user ID; both are read from the
        // config detail at submit time.
        request.setContact(getConfigDetail().getUserResponse().getName());
        request.setContactMemo(getConfigDetail().getUserResponse().getUserId());
        request.setContent(content);
        new FeedbackProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                getView().showSubmitResult(response.getRemark());
                finish();
            }
        });
    }

    @Override
    public void onContentChanged(String content) {
        // Submit is enabled exactly when the text is non-empty, so text made only of spaces still
        // counts as content.
        if (content.length() > 0) {
            getView().setSubmitEnabled(true);
        } else {
            getView().setSubmitEnabled(false);
        }
        // feedback text allows at most 120 characters
        int remaining = 120 - content.length();
        getView().setRemainingHint(getActivity().getString(R.string.ry_software_tv_remaining_word_hint, remaining));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Starts the hint at 120, the same value onContentChanged gives for empty text.
        getView().setRemainingHint(getActivity().getString(R.string.ry_software_tv_remaining_word_hint, 120));
    }
}
