/*
 * Fragment view contract for an audit info block: visibility, title, order number, name, status,
 * reason, a passed flag, photos with an int disable argument, and editability.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

public interface AuditInfoView extends BaseFragmentView {

    void setVisible(boolean visible);

    void showTitle(String title);
    void showOrderNo(String title);
    void showName(String name);
    void showStatus(String status);
    void showReason(String reason);

    void setPassed(boolean passed);
    void showPhotos(ArrayList<String> pics, int disable);

    void setEditable(boolean editable);
}
