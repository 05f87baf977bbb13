package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Get-off address screen actions: pick the get-off address, add or remove via points, confirm.
 */
public interface ChooseCarContract extends BaseActivityView {
    void onSelectGetOffClick();

    void onAddViaPointClick();

    void removeViaPoint(int position);

    void onConfirm();
}
