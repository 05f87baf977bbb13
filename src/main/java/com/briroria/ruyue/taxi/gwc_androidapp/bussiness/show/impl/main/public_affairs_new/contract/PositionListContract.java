/*
 * Shows one address and a list of via points, both given as PositionInfo values.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

public interface PositionListContract extends BaseFragmentView {
    void showAddress(PositionInfo positionInfo);

    void showViaPoints(ArrayList<PositionInfo> viaPoints);
}
