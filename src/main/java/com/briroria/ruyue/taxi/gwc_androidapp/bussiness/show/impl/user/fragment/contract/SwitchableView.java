package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.contract;

/**
 * Presenter contract of the notification list: a paged list whose rows can be opened.
 */
public interface SwitchableView extends RefreshLoadView {
    /**
     * Opens the row at the given position.
     */
    void selectTab(int position);
}
