/*
 * Declares what the add-or-modify address screen must do for its presenter: set the title, toggle
 * loading, show the city name, messages and search results, and close itself.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddLovedAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface AddOrModifyAddressView extends BaseListView {
    void setTitle(String title);
    void setLoading(boolean loading);
    void showCityName(String cityName);
    void showMessage(String msg);
    void showSearchResults(ArrayList<AddLovedAddressRequest> results);
    void finishView();
}
