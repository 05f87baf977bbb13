/*
 * Holds one chosen car search result as a single object that can be passed along, and the setter
 * can swap the car after construction.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;

/**
 * 选择车辆
 */
public class ChooseCarEvent extends BaseEntity {

    /**
     * Stored as given with no checks, so a null car is kept and toString then prints it as null.
     */
    private CarSearchServiceInfo mCarSearchServiceInfo;

    public ChooseCarEvent(CarSearchServiceInfo carSearchServiceInfo) {
        mCarSearchServiceInfo = carSearchServiceInfo;
    }

    public CarSearchServiceInfo getCarSearchServiceInfo() {
        return mCarSearchServiceInfo;
    }

    public void setCarSearchServiceInfo(CarSearchServiceInfo carSearchServiceInfo) {
        mCarSearchServiceInfo = carSearchServiceInfo;
    }

    @Override
    public String toString() {
        return "ChooseCarEvent{" +
                "mCarSearchServiceInfo=" + mCarSearchServiceInfo +
                '}';
    }
}
