/*
 * Calls the rent-car presenter accepts from its host: route and trip display, rent-type selection,
 * tab visibility, and location updates with a bearing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

public interface MainRentCarView extends BaseDialogView {
    void showRoute(PositionInfo from, PositionInfo to);

    void selectRentType(String type);

    void showTrip(PositionInfo from, PositionInfo to);

    void setVisible(boolean canVisible);

    void updateLocation(PositionInfo info, float bearing);
}
