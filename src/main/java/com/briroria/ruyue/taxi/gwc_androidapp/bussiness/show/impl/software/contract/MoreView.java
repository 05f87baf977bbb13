/*
 * Declares one view callback that shows or hides an extra admin menu entry.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface MoreView extends BaseListView {
    void setAdminEntryVisible(boolean visible);
}
