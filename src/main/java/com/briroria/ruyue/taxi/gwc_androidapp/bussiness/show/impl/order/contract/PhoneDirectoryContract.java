/*
 * Dialog view contract for a phone directory: list refresh or empty state, permission granted or
 * denied, an integer status, and a call result given as a phone string plus an error string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface PhoneDirectoryContract extends BaseDialogView {
  void showEmptyList();
  void refresh();
  void showPermissionGranted();
  void showPermissionDenied();
  void showCallResult(String phone, String error);
  void showStatus(int status);
}
