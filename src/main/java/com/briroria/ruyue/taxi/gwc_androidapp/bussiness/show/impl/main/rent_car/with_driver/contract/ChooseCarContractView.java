/*
 * Display contract for the car-choosing screen. ChooseCarPresenterImpl calls it to show the filter
 * lists, the chosen organization, taxi type, service type and sort order, the car list and load
 * failures.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface ChooseCarContractView extends BaseFragmentView {

    void showOrderBy(String orderBy);

    void showServiceTypeName(String serviceTypeName);

    void showTaxiTypes(ArrayList<String> taxiTypes);

    /**
     * cars is the whole list loaded so far, not only the newest page.
     */
    void showCars(ArrayList<CarInfo> cars, boolean isShowAdd);

    void showLoadError();

    void showOrganizations(ArrayList<String> organizations);

    void showOrganizationName(String organizationName);

    void showTaxiTypeName(String taxiTypeName);
}
