/*
 * Abstract AMap camera-change listener; besides the camera callbacks, each subclass must accept
 * the map it serves through setMap.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a;

import com.amap.api.maps.AMap;

public abstract class MapCameraListener implements AMap.OnCameraChangeListener {

    /**
     * 绑定到AMap进行相机状态回调
     */
    public abstract void setMap(AMap aMap);
}
