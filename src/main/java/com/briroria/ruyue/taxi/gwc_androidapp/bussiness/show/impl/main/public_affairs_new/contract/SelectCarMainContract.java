package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Same shape as ChooseCarMainContract without lease method, plus a car list refresh.
 */
public interface SelectCarMainContract extends BaseActivityView {
    void onLeaseChannelClick();

    void onCarTypeSelected(int position);

    void onPriceSortClick();

    void onRentTypeSelected(int rentTaxi);

    void onRentWithDriverClick();

    void onRentWithoutDriverClick();

    void showRoute(IsHasRightResponse right, PositionInfo app, PositionInfo dest, ArrayList<PositionInfo> via);

    void onCarSelected(int position);

    void onCarListRefresh();

    void onConfirmClick();

    void onBackClick();
}
