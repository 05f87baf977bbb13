/*
 * Dialog view contract that can close its dialog and show an integer count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface DetailContract extends BaseDialogView {
  void dismissDialog();
  void showCount(int count);
}
