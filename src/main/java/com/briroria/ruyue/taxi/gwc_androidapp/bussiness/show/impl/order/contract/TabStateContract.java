package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.framework.base.mvp.view.contract.BaseStateView;

public interface TabStateContract extends BaseStateView {
  /**
   * The tab state is a plain int whose valid values are set by callers.
   */
  void showTabState(int state);
}
