package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Dialog view with loading, hidden and empty states.
 */
public interface LoadingViewContract extends BaseDialogView {

    void showLoading();

    void hideLoading();

    void showEmpty();
}
