package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * List actions plus page selection by position.
 */
public interface AuditDetailPresenter extends BaseActivityView {

    void onItemClick(int position);

    void onPageSelected(int position);

    void onRefresh();

    void onLoadMore();
}
