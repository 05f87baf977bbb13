/*
 * Callback interface that delivers one PositionInfo value to its receiver.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.map.callback;

import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

public interface PositionCallback {

    /**
     * 返回经纬度信息
     */
    void onPosition(PositionInfo positionInfo);

}
