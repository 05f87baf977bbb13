/*
 * Declares the filter screen's view: it shows start and end times, holds the chosen dates, opens
 * and closes the filter panel, sets the filter type, and clears, applies or resets the filter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

import java.util.Date;

public interface FilterView2 extends BaseActivityView {
    void showStartTime(String hint);
    void showEndTime(String hint);
    void setStartDate(Date date);
    void setEndDate(Date date);
    void showFilterPanel();
    void hideFilterPanel();
    /**
     * rightType goes with the two texts for the filter type's left and right labels.
     */
    void setFilterType(int rightType, String leftText, String rightText);
    void clearFilter();
    void applyFilter();
    void resetFilter();
}
