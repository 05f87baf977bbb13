package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Law-enforcement car order panel actions: confirm, preview, pickers, pages and reset.
 */
public interface ChooseCarMainContract extends BaseActivityView {
    void confirmOrder();

    void goToPreview();

    void onGroupSelected(int position);

    void openRemarkPage();

    /**
     * The service type is chosen by its list position.
     */
    void onServiceTypeSelected(int position);

    void openUseMatterPage();

    void onCallCarSuccess();

    void initOrder(IsHasRightResponse info, PositionInfo start, PositionInfo end, ArrayList<PositionInfo> viaList);

    void onAuditorSelected(int position);

    void reset();

    void openOrderList();
}
