/*
 * Callbacks a fragment implements to render driver search results: the found list, a no-driver or
 * empty state, error text, and hiding the progress indicator.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface DriverSearchView extends BaseFragmentView {

    void showDriverList(ArrayList<DriverSearchServiceInfo> driverList);

    void hideProgress();

    void onNoDriverFound();

    void showEmptyView();

    void showErrorMessage(String err);
}
