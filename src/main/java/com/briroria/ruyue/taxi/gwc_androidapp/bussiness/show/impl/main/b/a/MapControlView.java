/*
 * Activity view contract for a screen hosting an AMap: it binds the map, adds or removes
 * MapCameraListener instances and enables or disables map interaction.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.amap.api.maps.AMap;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface MapControlView extends BaseActivityView {

    /**
     * 绑定地图类到申请地图切面的Activity
     */
    void bindMap(AMap aMap);

    /**
     * Pairs with removeCameraListener; the same instance should be passed to both.
     */
    void addCameraListener(MapCameraListener cameraListener);

    void removeCameraListener(MapCameraListener cameraListener);

    void setMapEnabled(boolean mapEnabled);
}
