package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

/**
 *
 * 已选中车辆信息View
 *
 */

public interface RentCarSelectedCarView extends BaseFragmentView {
    /**
     * 显示选中车辆信息
     * @param info 车辆
     */
    void showSelectedCar(CarInfo info);
}
