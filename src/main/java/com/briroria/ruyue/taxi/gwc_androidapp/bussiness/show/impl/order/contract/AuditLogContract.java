package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.framework.base.mvp.view.contract.BaseDataView;

public interface AuditLogContract extends BaseDataView {
  /**
   * Hands the loaded audit log to the view in one object.
   */
  void showAuditLog(AuditLogInfo info);
}
