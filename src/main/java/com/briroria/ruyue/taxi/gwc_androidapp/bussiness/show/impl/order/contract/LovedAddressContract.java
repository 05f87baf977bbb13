/*
 * Dialog view contract for favourite addresses. Besides displaying a GetLovedAddressResponse, the
 * view can show a message, an error, an empty state or an integer status, clear its list, and
 * dismiss loading.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface LovedAddressContract extends BaseDialogView {
  void showMessage(String message);
  void dismissLoading();
  void showStatus(int status);
  void showError(String error);
  void showEmpty();
  void clearList();
  void showLovedAddress(GetLovedAddressResponse response);
}
