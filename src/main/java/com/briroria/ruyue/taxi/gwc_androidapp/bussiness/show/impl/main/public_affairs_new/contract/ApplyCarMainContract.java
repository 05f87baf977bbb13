package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Use-car order panel actions; list choices are passed as int positions.
 */
public interface ApplyCarMainContract extends BaseDialogView {
    void onGroupSelected(int position);

    void openRemarkPage();

    void onPricingRequested();

    void onTaxiTypeSelected(int position);

    void onCallCarSuccess();

    /**
     * The order is set up from a rights response, start, destination and via points.
     */
    void setupOrder(IsHasRightResponse isHasRightResponse, PositionInfo pickupPositionInfo, PositionInfo destPositionInfo, ArrayList<PositionInfo> viaPointsData);

    void onAuditorSelected(int position);

    void onPassengerNumberSelected(int position);

    void submitOrder();

    void resetOrder();

    void openOrderList();
}
