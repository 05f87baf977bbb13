/*
 * Declares a single action that saves reminder settings given as two strings and a boolean.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface RemindSettingContract extends BaseActivityView {

    void saveSettings(String cxfwQm, String czdqJdTime, boolean czdjQmTime);
}
