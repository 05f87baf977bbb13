/*
 * Dialog view contract whose one callback updates the page state from an integer count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface PageStateContract extends BaseDialogView {
  void showPageState(int count);
}
