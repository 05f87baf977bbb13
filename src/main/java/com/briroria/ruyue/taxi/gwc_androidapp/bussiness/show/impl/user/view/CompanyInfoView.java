/*
 * Declares a list view call that shows company start and end time, region name and sign name.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface CompanyInfoView extends BaseListView {
    void showCompanyInfo(String startTime, String endTime, String regionName, String signName);
}
