/*
 * Picker-fragment view contract with one extra callback, which receives an AuditLogInfo to
 * display.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

public interface AuditLogContract extends PickerFragmentView {
  void showAuditLog(AuditLogInfo info);
}
