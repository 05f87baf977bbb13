// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * "Corrects" a recorded track by ordering its points by time and dropping repeats; there is no
 * road network here to snap to.
 */
public class LBSTraceClient {

    private static LBSTraceClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) {
            instance = new LBSTraceClient();
        }
        return instance;
    }

    /**
     * coordinateType is the SDK's coordinate system flag; points are taken as they are.
     */
    public void queryProcessedTrace(final int lineID, List<TraceLocation> locations, int coordinateType,
                                    final TraceListener listener) {
        if (locations == null || locations.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestFailed(lineID, "no trace points");
                }
            });
            return;
        }
        List<TraceLocation> sorted = new ArrayList<>(locations);
        Collections.sort(sorted, new Comparator<TraceLocation>() {
            @Override
            public int compare(TraceLocation a, TraceLocation b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
        final List<LatLng> points = new ArrayList<>();
        double distance = 0;
        for (TraceLocation location : sorted) {
            LatLng p = new LatLng(location.getLatitude(), location.getLongitude());
            if (!points.isEmpty()) {
                LatLng last = points.get(points.size() - 1);
                if (last.equals(p)) {
                    continue;
                }
                distance += AMapUtils.calculateLineDistance(last, p);
            }
            points.add(p);
        }
        final int meters = (int) Math.round(distance);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTraceProcessing(lineID, 0, points);
                listener.onFinished(lineID, points, meters, 0);
            }
        });
    }
}
