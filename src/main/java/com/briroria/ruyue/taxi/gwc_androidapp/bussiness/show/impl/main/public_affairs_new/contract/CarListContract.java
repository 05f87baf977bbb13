/*
 * Car rental list page callbacks: set the filter texts, open pickers with string options, show,
 * empty or page the CarInfo list, and open a rent dialog for one item.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

public interface CarListContract extends BaseFragmentView {
    void setGearboxText(String text);

    /**
     * The icon arrives as a string, not a resource id.
     */
    void setPriceSortIcon(String drawable);

    void showGearboxPicker(ArrayList<String> datas);

    void setLeaseChannelText(String text);

    void setLeaseMethodText(String text);

    void showCarTypePicker(ArrayList<String> datas);

    void showLeaseChannelPicker(ArrayList<String> datas);

    void showCarList(ArrayList<CarInfo> datas);

    void updateRentTypeViews(int index);

    void showEmptyList();

    void finishLoadMore();

    void showLeaseMethodPicker(ArrayList<String> datas);

    /**
     * Receives both the list position and the item, so the dialog can act on either.
     */
    void showRentDialog(int position, CarInfo carInfo);

    void autoRefresh();

    void setChooseTaxiTypeText(String text);
}
