/*
 * Page contract for list state, letting a presenter show an empty state, a loading state or a
 * total count.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

public interface ListStatusView extends PickerPageView {

    void showEmpty();

    void showLoading();

    void showCount(int totalCount);

}
