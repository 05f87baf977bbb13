/*
 * Declares the settings menu actions: opening the font size, version, agreement, password,
 * reminder, address and push pages, plus logging out.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface MorePresenter extends BaseDialogView {

    void openFontSize();

    void openVersion();

    void openUsageProtocol();

    void openPrivacyProtocol();

    void logout();

    void openModifyPassword();

    void openRemindSetting();

    void openCommonAddress();

    void openPushManagement();
}
