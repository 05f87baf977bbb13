// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.model.Poi;

import java.util.List;

/**
 * Start, stops and end of a navigation.
 */
public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private boolean multipleRouteNaviMode;
    private int dayAndNightMode;
    private int routeStrategy;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWays() {
        return ways;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviParams setMultipleRouteNaviMode(boolean multiple) {
        this.multipleRouteNaviMode = multiple;
        return this;
    }

    public AmapNaviParams setDayAndNightMode(Context context, int mode) {
        this.dayAndNightMode = mode;
        return this;
    }

    public AmapNaviParams setRouteStrategy(int strategy) {
        this.routeStrategy = strategy;
        return this;
    }
}
