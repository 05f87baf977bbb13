/*
 * Holds one chosen driver search result as a single object that can be passed along, and the
 * setter can replace the driver after construction.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;

/**
 * 选择调度司机
 */
public class ChooseDriverEvent extends BaseEntity {

    /**
     * Set only through the constructor or the setter, with no checks, so a null driver is kept and
     * toString then prints it as null.
     */
    private DriverSearchServiceInfo mDriverSearchServiceInfo;

    public ChooseDriverEvent(DriverSearchServiceInfo driverSearchServiceInfo) {
        mDriverSearchServiceInfo = driverSearchServiceInfo;
    }

    public DriverSearchServiceInfo getDriverSearchServiceInfo() {
        return mDriverSearchServiceInfo;
    }

    public void setDriverSearchServiceInfo(DriverSearchServiceInfo driverSearchServiceInfo) {
        mDriverSearchServiceInfo = driverSearchServiceInfo;
    }

    @Override
    public String toString() {
        return "ChooseDriverEvent{" +
                "mDriverSearchServiceInfo=" + mDriverSearchServiceInfo +
                '}';
    }
}
