/*
 * Callbacks for a map fragment: show a car position from ankerId and imgId, hide a loader, and
 * refresh.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface TripMapView extends BaseFragmentView {
    void showCarPosition(int ankerId,int imgId);
    void hideLoading2();
    void onRefresh();
}
