/*
 * Fragment view contract for an oil station list: it receives the station responses to show and a
 * keyword string to display, on top of PickerFragmentView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilStationsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface OilStationView2 extends PickerFragmentView {

    void showOilStations(ArrayList<GetOilStationsResponse> oilStationsResponses);

    void showStationKeyword(String keyword);

}
