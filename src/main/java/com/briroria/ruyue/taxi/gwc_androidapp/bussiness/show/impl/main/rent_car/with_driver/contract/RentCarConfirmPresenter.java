/*
 * Presenter contract for the confirmation screen, whose one action sends the order.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface RentCarConfirmPresenter extends BaseActivityView {

    /**
     * 提交订单
     */
    void submitOrder();
}
