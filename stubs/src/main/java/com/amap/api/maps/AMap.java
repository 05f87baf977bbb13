// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a map fragment: keeps the camera, markers and lines in memory and tells the
 * listeners about camera moves. Nothing is drawn.
 */
public class AMap implements Marker.Owner {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private static final int DEFAULT_WIDTH = 1080;
    private static final int DEFAULT_HEIGHT = 1920;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Point pointToCenter;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(com.amap.api.maps.model.LatLng point);
    }

    AMap(View view) {
        this.view = view;
        cameraPosition = new CameraPosition(AMapLocationClient.configuredLatLng(), 10f, 0f, 0f);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Both listener callbacks fire at once with the final position.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, width(), height());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * Like moveCamera, but the move lands on the next main-loop turn.
     */
    public void animateCamera(final CameraUpdate update) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                moveCamera(update);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Returns every added marker wherever the camera points, unlike the SDK, which returns only
     * the markers currently visible on screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * The map counts as loaded once its view has been laid out; the listener hears it then.
     */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener == null) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    /**
     * The listener is only stored and is never called, because this stub has no touch handling. In
     * the SDK, taps on the map reach it.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * The screen point the camera target is drawn at; by default the centre of the map view.
     */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    Point getCenterPixel() {
        return pointToCenter != null ? pointToCenter : new Point(width() / 2, height() / 2);
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    @Override
    public void markerToTop(Marker marker) {
        if (markers.remove(marker)) {
            markers.add(marker);
        }
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
    }
}
