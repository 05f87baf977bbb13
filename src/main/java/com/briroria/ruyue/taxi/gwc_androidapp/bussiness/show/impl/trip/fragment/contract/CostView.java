/*
 * Declares what the cost fragment's view must show: the cost text, selectable payment items,
 * plate, card number and amount, plus a loading state and whether paying is allowed.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface CostView extends BaseFragmentView {

    void showCostText(String text);
    /**
     * selectedIndex marks which of the given payment items starts out selected.
     */
    void showPayItems(ArrayList<String> data, int selectedIndex);

    void showPlate(String text);
    void showCardNo(String cardNo);
    void showAmount(String value);

    void setLoadingVisible(boolean isShowLoading);
    void setPayEnabled(boolean isEnable);
}
