/*
 * List view contract for vehicle types. The view can receive a type error, a chosen type's name
 * and code, a list of dictionary detail entries, or the full list of TaxiTypes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface TaxiTypeContract extends BaseListView {
  void showTypeError(String error);
  /**
   * The name and code arrive as separate strings, one pair per call.
   */
  void showTaxiTypeInfo(String typeName, String typeCode);
  void showDicDetails(ArrayList<DicDetailInfo> details);
  void showTaxiTypes(ArrayList<TaxiTypes> types);
}
