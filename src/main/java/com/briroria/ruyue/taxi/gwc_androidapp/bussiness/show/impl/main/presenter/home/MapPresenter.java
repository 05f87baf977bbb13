/*
 * Relays camera movements of a bound AMap to a set of MapCameraListener objects and hands each of
 * them the map. bindMap and addCameraListener can be called in either order: a listener added
 * after binding gets the map at once, and one added before gets it when bindMap runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.a.MapCameraListener;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.LoadingView2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.MapControlView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description: 地图Presenter
 */
public class MapPresenter extends BaseMvpPresenter<LoadingView2> implements MapControlView, AMap.OnCameraChangeListener {

    /**
     * Copy-on-write, so listeners can add or remove themselves while a camera callback is
     * iterating the list.
     */
    private CopyOnWriteArrayList<MapCameraListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * 地图对象
     */
    private AMap map;

    public MapPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        // Enabling the map simply shows the view's loading state, passing the same flag through.
        getView().showLoading(enabled);
    }

    @Override
    public void removeCameraListener(MapCameraListener listener) {
        if (!NullPointUtils.isEmpty(listener) && listeners.contains(listener))
            listeners.remove(listener);
    }

    @Override
    public void addCameraListener(MapCameraListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified once per camera
        // event.
        if (!NullPointUtils.isEmpty(listener) && !listeners.contains(listener)) {
            listeners.add(listener);
            if (map != null) {
                listener.setMap(map);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        for (MapCameraListener mapCameraListener : listeners) {
            mapCameraListener.onCameraChange(cameraPosition);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        for (MapCameraListener mapCameraListener : listeners) {
            mapCameraListener.onCameraChangeFinish(cameraPosition);
        }
    }

    @Override
    public void bindMap(AMap map) {
        this.map = map;
        // Registers this presenter with the map for camera changes, then passes the map to every
        // listener already added.
        this.map.setOnCameraChangeListener(this);
        for (MapCameraListener mapCameraListener : listeners) {
            mapCameraListener.setMap(this.map);
        }
    }

}
