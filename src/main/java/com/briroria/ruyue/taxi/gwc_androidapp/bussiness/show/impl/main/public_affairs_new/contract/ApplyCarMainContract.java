package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

/**
 * Multi-step apply-car dialog; step, status and index are all passed as ints.
 */
public interface ApplyCarMainContract extends BaseDialogView {
    void setStep(int index);

    void onStartClick();

    void onEndClick();

    void showStatus(int index);

    void onRefresh();

    /**
     * Route is given by a rights response, start, destination and via points.
     */
    void showRoute(IsHasRightResponse right, PositionInfo app, PositionInfo dest, ArrayList<PositionInfo> via);

    void showCount(int count);

    void showIndex(int index);

    void onCancelClick();

    void hideLoading();

    void onSubmit();
}
