/*
 * The panel is seeded through initOrder before the pickers are used, and picker callbacks receive
 * the chosen index in the list shown.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Social car order panel actions: order setup, car and contact pages, pickers, submit and reset.
 */
public interface SelectCarMainContract extends BaseActivityView {
    /**
     * Takes the rights response plus the start, end and via PositionInfo values that the order is
     * built from.
     */
    void initOrder(IsHasRightResponse rightInfo, PositionInfo startPointInfo, PositionInfo endPointInfo, ArrayList<PositionInfo> viaPointInfos);

    void openChooseCarPage();

    void openContactList();

    void onGroupSelected(int position);

    void onServiceTypeSelected(int position);

    void onAuditorSelected(int position);

    void openUseMatterPage();

    void openRemarkPage();

    void submitOrder();

    /**
     * Called once an order is placed; reset then clears the panel for a new order.
     */
    void onCallCarSuccess();

    void reset();
}
