/*
 * Event carrying one int car type code from whoever switches vehicle type to its listeners; the
 * code is set by the constructor and can be replaced through the setter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

/**
 * 切换车型时触发事件
 */
public class ChangeCarTypeEvent extends BaseEntity {
    private int mCarType;

    public ChangeCarTypeEvent(int carType) {
        this.mCarType = carType;
    }

    public int getCarType() {
        return mCarType;
    }

    public void setCarType(int mCarType) {
        this.mCarType = mCarType;
    }

    @Override
    public String toString() {
        return "ChangeCarTypeEvent{" +
                "mCarType=" + mCarType +
                '}';
    }
}
