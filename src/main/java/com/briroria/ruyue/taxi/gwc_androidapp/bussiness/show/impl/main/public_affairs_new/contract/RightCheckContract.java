package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

/**
 * Dialog view that shows the rights check result and a position.
 */
public interface RightCheckContract extends BaseDialogView {
    void showRightResult(IsHasRightResponse data);

    void showPosition(PositionInfo locationInfo);

    /**
     * Declared here in addition to whatever BaseDialogView provides.
     */
    void hideLoading();
}
