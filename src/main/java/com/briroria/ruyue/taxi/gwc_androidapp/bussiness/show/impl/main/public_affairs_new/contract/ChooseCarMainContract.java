package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Car choosing screen: lease channel and method, car type, price sort, rent type with or without a
 * driver, and the route.
 */
public interface ChooseCarMainContract extends BaseActivityView {
    void onLeaseChannelClick();

    void onLeaseMethodClick();

    void onCarTypeSelected(int position);

    void onPriceSortClick();

    /**
     * The rent type is chosen by an int value.
     */
    void onRentTypeSelected(int rentTaxi);

    void onRentWithDriverClick();

    void onRentWithoutDriverClick();

    void showRoute(IsHasRightResponse right, PositionInfo locationInfo, PositionInfo accomplishPlan, ArrayList<PositionInfo> viaPoints);

    void onCarSelected(int position);

    void onConfirmClick();

    void onBackClick();
}
