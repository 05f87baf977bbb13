package com.briroria.ruyue.taxi.gwc_androidapp.map.marker;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving path on the map: one polyline through the path's steps from start to end, the
 * start and end markers and, on request, a marker per via point.
 */
public class DriveRouteOverlay extends RouteOverlay {

    private final DrivePath drivePath;
    /**
     * May be null when the route has no via points.
     */
    private final List<LatLonPoint> throughPoints;
    private final List<LatLng> routePoints = new ArrayList<>();
    private int routeColor = Color.parseColor("#537edc");
    private float routeWidth = 18f;
    private boolean nodeLabelsShown;

    public DriveRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                             LatLonPoint end, List<LatLonPoint> throughPoints) {
        super(context);
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.throughPoints = throughPoints;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setRouteColor(int routeColor) {
        this.routeColor = routeColor;
    }

    public void setRouteWidth(float routeWidth) {
        this.routeWidth = routeWidth;
    }

    /**
     * Adds the route polyline and the start and end markers.
     */
    public void addToMap() {
        routePoints.clear();
        routePoints.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                routePoints.add(toLatLng(point));
            }
        }
        routePoints.add(endPoint);
        addPolyline(new PolylineOptions().addAll(routePoints).color(routeColor).width(routeWidth));
        addStartEndMarkers();
    }

    /**
     * Marks each via point.
     */
    public void showNodeLabels() {
        nodeLabelsShown = true;
        if (throughPoints == null) {
            return;
        }
        for (LatLonPoint point : throughPoints) {
            addMarker(new MarkerOptions()
                    .position(toLatLng(point))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ry_map_via_point)));
        }
    }

    /**
     * Draws the route again, so colour and width changes made after addToMap show.
     */
    public void show() {
        clear();
        markers.clear();
        polylines.clear();
        addToMap();
        if (nodeLabelsShown) {
            showNodeLabels();
        }
    }

    /**
     * Spans the start and end points, the via points and every point of the path.
     */
    @Override
    protected LatLngBounds computeBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                builder.include(toLatLng(point));
            }
        }
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        return builder.build();
    }
}
