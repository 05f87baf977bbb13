/*
 * Declares list view calls for a wallet: status with an id, balance, empty and loading states,
 * messages, visibility and a titled detail.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface WalletView extends BaseListView {
    void showWalletStatus(boolean success, String statusId);
    void showWalletBalance(String balance);
    void showWalletEmpty();
    void setWalletLoading(boolean isLoading);
    void showWalletMessage(String msg);
    void setWalletVisible(boolean isVisible);
    void showWalletDetail(String title, String detail);
}
