package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

/**
 * Address search list with keyword, city, history, suggestions, results, range, tips and errors.
 */
public interface AddressSearchContract extends BaseListView {
    void showKeyword(String text);

    void showItem(String text, boolean visible);

    void showCity(String text);

    void showCities(ArrayList<String> datas);

    void showHistory(ArrayList<String> datas);

    void showHint(String text);

    void showSuggestions(ArrayList<String> datas);

    void clearInput();

    void setSearchText(String text);

    void showResults(ArrayList<String> datas);

    /**
     * Start and end dates are passed as strings.
     */
    void showRange(String startDate, String endDate);

    void showTip(String text);

    void showError(String error);
}
