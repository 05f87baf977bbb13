package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * Choose-car screen calls: list request, selection and car count.
 */
public interface ChooseCarContract extends BaseActivityView {
    void onCarListRequest();

    void onCarSelected();

    void setCarCount(int carCount);

    void onChooseRequest();
}
