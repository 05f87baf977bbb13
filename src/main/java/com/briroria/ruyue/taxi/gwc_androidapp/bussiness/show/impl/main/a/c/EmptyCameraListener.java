/*
 * No-op MapCameraListener: setMap and both camera callbacks have empty bodies, so passing it
 * wherever a MapCameraListener is expected produces no effect and keeps no map reference.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.c;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;

public class EmptyCameraListener extends MapCameraListener {

    @Override
    public void setMap(AMap aMap) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
