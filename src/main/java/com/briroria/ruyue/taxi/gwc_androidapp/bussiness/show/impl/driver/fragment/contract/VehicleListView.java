/*
 * List view that VehicleListPresenter fills with the vehicles from GetRelevantVehcProtocol, always
 * passing the whole accumulated list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetRelevantVehcResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface VehicleListView extends BaseListView {

    void showVehicles(ArrayList<GetRelevantVehcResponse> responses);

}
