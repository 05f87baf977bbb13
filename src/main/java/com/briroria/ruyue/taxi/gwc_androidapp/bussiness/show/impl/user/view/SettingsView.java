/*
 * Declares list view calls for a settings entry: title, value, hint, error and detail texts, plus
 * enabled, switch and visibility states.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface SettingsView extends BaseListView {
    void showSettingTitle(String title);
    void showSettingValue(String value);
    void showSettingHint(String hint);
    void showSettingError(String error);
    void setSettingEnabled(boolean isEnabled);
    void setSettingSwitch(boolean isCheck);
    void showSettingDetail(String title, String detail);
    void setSettingVisible(boolean isVisible);
}
