/*
 * Activity view contract with two loading callbacks: show a retry option, or hide the loading
 * indicator.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface LoadingContract extends BaseActivityView {
  void showRetry();
  void hideLoading();
}
