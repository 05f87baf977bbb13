/*
 * Display calls CancelledOrderPresenter makes while it fills the cancelled-order page from the
 * order passed in the activity intent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface OrderDetailView extends PickerFragmentView {
    void showViaPoints(ArrayList<ViaPoint> viaPoints);

    /**
     * hasRemarkInfo is true when the order has a remark or at least one picture path.
     */
    void showOrderInfo(GetOrderNewResponse order, boolean hasRemarkInfo);

    void showAuditLog(AuditLogInfo auditLog);

    /**
     * Passed null when the cancel-reason request fails.
     */
    void showCancelReason(String reason);
}
