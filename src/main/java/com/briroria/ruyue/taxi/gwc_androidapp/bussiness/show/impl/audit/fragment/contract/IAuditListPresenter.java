/*
 * Actions a list screen passes to its presenter: an item click by position, refresh, filter, and
 * loading the next page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface IAuditListPresenter extends BaseActivityView {
    void onItemClick(int position);

    void onRefresh();

    void onFilterClick();

    void onLoadMore();
}
