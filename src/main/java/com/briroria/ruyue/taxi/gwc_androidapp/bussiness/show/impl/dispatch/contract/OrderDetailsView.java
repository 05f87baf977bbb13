/*
 * Callbacks for a picker fragment showing one order: its details, with a start name passed
 * separately from the response, then its via points and its audit log, each through its own call.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface OrderDetailsView extends PickerFragmentView {
    void showOrder(String startName, GetOrderNewResponse getOrderResponse);

    void showViaPoints(ArrayList<ViaPoint> viaPoints);

    void showAuditLog(AuditLogInfo auditLogInfo);
}
