/*
 * Event pairing an int location result code with a PositionInfo, both fixed by the only
 * constructor and exposed through getters only.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

/**
 * 定位发生改变事件
 */
public class LocationChangeEvent extends BaseEntity {
    /**
     * These initial values never survive, because the only constructor overwrites both fields.
     */
    private int mResultCode = 0;
    private PositionInfo mPositionInfo = null;

    public LocationChangeEvent(int resultCode, PositionInfo positionInfo) {
        this.mResultCode = resultCode;
        this.mPositionInfo = positionInfo;
    }

    /**
     * Returns the position passed to the constructor, which accepts null without a check.
     */
    public PositionInfo getLocationMsg() {
        return mPositionInfo;
    }

    public int getResultCode() {
        return mResultCode;
    }

    @Override
    public String toString() {
        return "LocationChangeEvent{" +
                "mResultCode=" + mResultCode +
                ", mPositionInfo=" + mPositionInfo +
                '}';
    }
}
