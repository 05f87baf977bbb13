/*
 * Taps a trip dialog passes on: a cost picture chosen by index, or the charge-standard link.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface TripActionView extends BaseDialogView {
    /**
     * position indexes the order's cost pictures.
     */
    void onPhotoClick(int position);

    void onChargeStandardClick();
}
