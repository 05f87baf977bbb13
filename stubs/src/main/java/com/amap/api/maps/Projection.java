// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Converts between map points and screen pixels (Web Mercator).
 */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** Longitude to a world x in [0, 1). */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a world y in [0, 1), north at 0. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng point) {
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        Point center = map.getCenterPixel();
        int x = (int) Math.round(center.x + (worldX(point.longitude) - worldX(target.longitude)) * scale);
        int y = (int) Math.round(center.y + (worldY(point.latitude) - worldY(target.latitude)) * scale);
        return new Point(x, y);
    }
}
