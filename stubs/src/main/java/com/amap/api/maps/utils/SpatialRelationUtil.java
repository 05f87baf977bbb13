// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * The point of the line nearest to point, with the index of the vertex that starts its
     * segment. Distances are taken on a local flat projection, which is fine at city scale.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        if (line.size() == 1) {
            return new Pair<>(0, line.get(0));
        }
        double cosLat = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = line.get(0);
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < line.size() - 1; i++) {
            LatLng a = line.get(i);
            LatLng b = line.get(i + 1);
            double ax = a.longitude * cosLat;
            double ay = a.latitude;
            double bx = b.longitude * cosLat;
            double by = b.latitude;
            double px = point.longitude * cosLat;
            double py = point.latitude;
            double dx = bx - ax;
            double dy = by - ay;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len));
            double qx = ax + t * dx;
            double qy = ay + t * dy;
            double dist = (px - qx) * (px - qx) + (py - qy) * (py - qy);
            if (dist < bestDist) {
                bestDist = dist;
                bestIndex = i;
                best = new LatLng(qy, qx / cosLat);
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
