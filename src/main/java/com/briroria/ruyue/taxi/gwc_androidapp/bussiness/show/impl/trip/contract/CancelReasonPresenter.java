/*
 * Actions the cancel-reason screen hands to CancelReasonPresenterImpl: submit a reason, pick a
 * listed reason, react to typing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface CancelReasonPresenter extends BaseDialogView {

    void submitCancel(String reason);

    void selectReason(int position);

    void onReasonTextChanged(String text);
}
