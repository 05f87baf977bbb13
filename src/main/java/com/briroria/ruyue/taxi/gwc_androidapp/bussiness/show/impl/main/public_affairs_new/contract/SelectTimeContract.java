package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

/**
 * Car list actions: sort, pickers moved by an int position, paging, refresh and confirm.
 */
public interface SelectTimeContract extends PickerPageView {
    void toggleSortOrder();

    void onTaxiTypeSelected(int position);

    void onCarSelected(int position);

    void onChannelSelected(int position);

    void onRefresh();

    void onLoadMore();

    void onGearboxSelected(int position);

    void onConfirmCar();

    void onServiceTypeSelected(int position);
}
