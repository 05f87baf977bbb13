/*
 * Fragment view contract around an AMap. A presenter can hand over the map, move its camera to a
 * position at a given float zoom level, mark a position, and show an address text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.amap.api.maps.AMap;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface MapContract extends BaseFragmentView {
  void setMap(AMap map);
  void moveCamera(PositionInfo position, float zoomLevel);
  void showPosition(PositionInfo position);
  void showAddressText(String address);
}
