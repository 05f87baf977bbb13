/*
 * Calls the rent-car presenter makes on its map view: hand over the map, draw a route or trip,
 * show the car type, and move the location with a bearing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import com.amap.api.maps.AMap;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

public interface MainRentCarMapView extends BaseListView {
    void setMap(AMap map);

    void drawRoute(PositionInfo from, PositionInfo to);

    void showCarType(String type);

    void showTrip(PositionInfo from, PositionInfo to);

    void updateLocation(PositionInfo info, float bearing);
}
