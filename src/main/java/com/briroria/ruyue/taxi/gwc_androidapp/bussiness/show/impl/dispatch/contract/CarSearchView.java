/*
 * Callbacks a fragment implements to render car search results: the result list, a no-car or empty
 * state, and error text, along with control of the progress and refresh indicators.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface CarSearchView extends BaseFragmentView {

    void showCarList(ArrayList<CarSearchServiceInfo> carList);

    void hideProgress();

    void setRefreshing(boolean refresh);

    void onNoCarFound();

    void showEmptyView();

    void showErrorMessage(String err);
}
