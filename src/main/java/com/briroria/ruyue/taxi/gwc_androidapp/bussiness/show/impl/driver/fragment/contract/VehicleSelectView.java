/*
 * Row tap handler, implemented by VehicleListPresenter, that receives the tapped vehicle's list
 * position.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;

public interface VehicleSelectView extends BaseDialogView {

    void onVehicleClick(int position);

}
