/*
 * Callbacks for an activity listing drivers to choose: searching and empty states, a result count,
 * and toast text.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface ChooseDriverListView extends BaseActivityView {
    void showSearching();

    void onSearchEmpty();

    void showCount(int count);

    void showToast(String err);

    void hideEmptyView();
}
