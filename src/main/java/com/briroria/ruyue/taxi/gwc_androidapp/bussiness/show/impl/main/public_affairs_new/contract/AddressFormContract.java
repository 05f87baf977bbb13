package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

/**
 * Address form with city, history, search results, title, range, tips and errors.
 */
public interface AddressFormContract extends BaseFragmentView {

    void showItem(String text, boolean visible);

    void showCity(String text);

    void showHistory(ArrayList<String> datas);

    void showHint(String text);

    void clearInput();

    void showSearchResults(ArrayList<String> datas);

    void setSearchText(String text);

    void showTitle(String text);

    void showResults(ArrayList<String> datas);

    void showRange(String startDate, String endDate);

    void showTip(String text);

    void showError(String error);
}
