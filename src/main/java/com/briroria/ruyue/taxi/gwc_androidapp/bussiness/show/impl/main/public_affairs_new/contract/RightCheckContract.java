package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

/**
 * Receives the rights check result and the start position, and is reset with the order.
 */
public interface RightCheckContract extends BaseDialogView {
    void onRightResult(IsHasRightResponse data);

    void setStartPosition(PositionInfo locationInfo);

    /**
     * Clears the result and position kept for the current order.
     */
    void reset();
}
