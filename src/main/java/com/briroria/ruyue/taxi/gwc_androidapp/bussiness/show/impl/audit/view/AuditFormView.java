/*
 * Fragment view contract, beyond PickerFragmentView, for one form entry: its title, enabled flag,
 * image list, file list and text value.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerFragmentView;

import java.util.ArrayList;

public interface AuditFormView extends PickerFragmentView {
    void showFormTitle(String title);
    void setFormEnabled(boolean enabled);
    void showFormImages(ArrayList<String> pics);
    void showFormFiles(ArrayList<String> files);
    void showFormValue(String value);
}
