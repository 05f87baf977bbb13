package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

/**
 * Presenter contract of a paged list: pull-to-refresh reloads page one, load-more asks for the
 * next page.
 */
public interface RefreshLoadView extends BaseDialogView {
    void refresh();

    void loadMore();
}
