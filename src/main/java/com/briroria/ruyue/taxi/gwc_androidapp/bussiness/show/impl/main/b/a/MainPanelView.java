/*
 * Fragment view contract for the main panel: a header, a tab strip and a few switches, namely the
 * selected tab, the badge and the drawer, all driven from outside with no behaviour declared here.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface MainPanelView extends BaseFragmentView {

    // 头部
    void showHeader();

    void setHeaderVisible(boolean visible);

    // Tabs
    void hideTabs();

    void refreshTabs();

    void showTabs();

    void setTabsEnabled(boolean tabsEnabled);

    // 功能
    void setTabIndex(int index);

    void setBadgeVisible(boolean visible);

    void setDrawerOpen(boolean open);
}
