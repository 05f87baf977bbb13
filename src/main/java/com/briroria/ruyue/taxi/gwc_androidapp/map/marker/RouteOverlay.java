/*
 * Base for drawing a route on a map. It keeps each polyline and marker it adds so that clear can
 * remove them, draws up and down icons at the start and end points, and can move the camera to
 * show the route. The icons come from protected getters, so overriding a getter changes its
 * drawable. fitBounds animates the camera to the bounds from computeBounds, with padding around
 * them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.map.marker;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DecimalFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {


    protected AMap aMap;
    protected Marker startMarker;
    protected Marker endMarker;
    protected List<Marker> markers = new ArrayList<>();
    protected List<Polyline> polylines = new ArrayList<>();
    protected boolean enabled = false;
    protected LatLng startPoint;
    protected LatLng endPoint;
    /**
     * Camera padding around the bounds; it is converted by DecimalFormatUtil.dpToPx each time
     * fitBounds runs.
     */
    private float padding = 80f;

    private Context context;
    public RouteOverlay(Context context) {
        this.context = context;
    }

    /**
     * 释放marker图标的bitmap
     */
    private void recycleBitmaps() {
        // Each bitmap is set to null after it is recycled, so a second clear does not recycle it
        // again.
        if (upIconBitmap != null) {
            upIconBitmap.recycle();
            upIconBitmap = null;
        }
        if (downIconBitmap != null) {
            downIconBitmap.recycle();
            downIconBitmap = null;
        }
        if (carIconBitmap != null) {
            carIconBitmap.recycle();
            carIconBitmap = null;
        }
    }

    /**
     * 添加路线
     */
    protected void addPolyline(PolylineOptions options) {
        // A null options object, or a null polyline from the map, adds nothing to the tracked
        // list.
        if (options == null) {
            return;
        }
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }

    }

    private Bitmap upIconBitmap;
    private Bitmap downIconBitmap;
    private Bitmap carIconBitmap;

    protected BitmapDescriptor getUpIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ry_map_up);
    }

    protected BitmapDescriptor getDownIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ry_map_down);
    }

    protected BitmapDescriptor getCarIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ry_map_car);
    }

    /**
     * startPoint and endPoint must be set first. These two markers are held in their own fields
     * rather than in markers, and clear removes them separately.
     */
    protected void addStartEndMarkers(){
        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(getUpIcon()));
        endMarker = aMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .icon(getDownIcon()));
    }

    /**
     * Markers added here are tracked so that clear can remove them from the map.
     */
    protected void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    protected LatLngBounds computeBounds() {
        throw null;
    }

    /**
     * Removes the start and end markers and each tracked marker and polyline from the map, then
     * recycles the icon bitmaps.
     */
    public void clear() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : polylines) {
            line.remove();
        }
        recycleBitmaps();
    }

    /**
     * Takes effect on the next fitBounds call.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void fitBounds() {
        // With no start point or no map there is nothing to frame, so the method returns without
        // doing anything.
        if (startPoint == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        // Any failure from computeBounds or from the camera update is caught and printed, so
        // fitBounds never throws.
        try {
            LatLngBounds bounds = computeBounds();
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, DecimalFormatUtil.dpToPx(context, padding)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
