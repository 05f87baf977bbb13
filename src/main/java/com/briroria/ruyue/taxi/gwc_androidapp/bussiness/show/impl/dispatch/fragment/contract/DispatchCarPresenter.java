/*
 * Lists the actions a car dispatch list screen takes: opening an item, showing a dispatch tip for
 * a row, refreshing, and paging with onLoadMore3.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface DispatchCarPresenter extends BaseActivityView {

    void onItemClick(int position);

    void showDispatchTip(int position);

    void onRefresh();

    void onLoadMore3();

}
