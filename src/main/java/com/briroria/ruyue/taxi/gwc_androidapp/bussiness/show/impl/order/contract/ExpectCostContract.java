/*
 * List view contract driven by a fee estimate. Results arrive as separate strings for estimate
 * type, distance, time, price and tips, alongside the route's positions. A boolean flag switches
 * the loading state on or off.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

/**
 * 功能：使用费用预估的View接口；
 *
 */

public interface ExpectCostContract extends BaseListView {
  void showEstimate(String type);
  void showPositions(ArrayList<PositionInfo> positions);
  void showDistance(String distance);
  void showTime(String time);
  void showPrice(String price);
  void showTips(String tips);
  void setLoading(boolean loading);
}
