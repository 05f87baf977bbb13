/*
 * Lists the actions a paged order list forwards to its presenter: a row click by position, a
 * refresh, and a load of the next page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface DispatchListPresenter extends BaseActivityView {

    void onItemClick(int position);

    void onRefresh();

    void onLoadMore();

}
