/*
 * Declares two version page actions: checking for an app update and opening the Icp record page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface VersionContract extends BaseActivityView {

    void checkUpdate();

    void openIcpRecord();
}
