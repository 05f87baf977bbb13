package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Map page actions: open the unaudited orders, open the manual dispatch orders, refresh the map.
 */
public interface LoadingViewContract extends BaseDialogView {

    void onClickUnauditedOrder();

    void onClickArtificialOrder();

    void onRefreshMap();
}
