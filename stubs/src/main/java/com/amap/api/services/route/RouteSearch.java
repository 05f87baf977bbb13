// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plans driving routes as straight legs from the start through the via points to the end, at an
 * assumed average city speed.
 */
public class RouteSearch {

    /** Average speed used for the duration, metres per second (30 km/h). */
    private static final double AVERAGE_SPEED = 30 / 3.6;

    private OnRouteSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedBy;

        /**
         * mode, avoidPolygons and avoidRoad are accepted and have no effect on straight legs.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedBy;
        }
    }

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Plans the route and hands it to the listener on the main thread.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final DriveRouteResult result = plan(query);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static DriveRouteResult plan(DriveRouteQuery query) {
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.fromAndTo.getFrom());
        if (query.passedBy != null) {
            stops.addAll(query.passedBy);
        }
        stops.add(query.fromAndTo.getTo());
        List<DriveStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < stops.size() - 1; i++) {
            LatLonPoint a = stops.get(i);
            LatLonPoint b = stops.get(i + 1);
            float d = (float) LocalPoiData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            List<LatLonPoint> leg = new ArrayList<>();
            leg.add(a);
            leg.add(b);
            steps.add(new DriveStep(leg, d));
            total += d;
        }
        DrivePath path = new DrivePath(steps, total, Math.round(total / AVERAGE_SPEED));
        return new DriveRouteResult(query.fromAndTo.getFrom(), query.fromAndTo.getTo(), Collections.singletonList(path));
    }
}
