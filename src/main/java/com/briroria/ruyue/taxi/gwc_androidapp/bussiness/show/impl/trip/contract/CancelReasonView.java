/*
 * Display calls that CancelReasonPresenterImpl and its response callbacks make on the
 * cancel-reason screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetDictionaryResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface CancelReasonView extends BaseListView {
    void showSelectedReason(String selectedReason);

    /**
     * Receives text built from the count of characters left out of 120.
     */
    void showRemainingHint(String remainingHint);

    void setSubmitEnabled(boolean enabled);

    void showReasons(ArrayList<GetDictionaryResponse> reasons);

    void showMessage(String message);
}
