/*
 * Declares the feedback view callbacks: toggling the submit button, showing the remaining-length
 * hint and showing a result message.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface FeedbackViewApi extends BaseListView {

    void setSubmitEnabled(boolean readyToSubmit);

    void setRemainingHint(String hint);

    void showSubmitResult(String msg);
}
