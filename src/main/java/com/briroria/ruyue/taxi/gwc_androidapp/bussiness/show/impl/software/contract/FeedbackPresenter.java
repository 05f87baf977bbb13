/*
 * Declares the feedback page actions: sending the entered text and reacting to each edit of it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface FeedbackPresenter extends BaseDialogView {

    void submitFeedback(String content);

    void onContentChanged(String content);
}
