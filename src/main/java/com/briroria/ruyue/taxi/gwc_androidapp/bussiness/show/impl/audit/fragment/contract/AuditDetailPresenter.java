package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

/**
 * List actions by position: details, audit, refresh and next page.
 */
public interface AuditDetailPresenter extends BaseActivityView {

    void openDetail(int position);

    void openAudit(int position);

    void refresh();

    void loadMore();
}
