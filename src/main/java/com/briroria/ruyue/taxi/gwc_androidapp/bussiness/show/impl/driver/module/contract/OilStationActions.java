package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.AuditLogView2;

/**
 * User actions on the oil station list: load more, refresh and item taps.
 */
public interface OilStationActions extends AuditLogView2 {

    void loadMoreStations();

    void refreshStations();

    void onStationClick(int position);

}
