// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Searches the local place file (see LocalPoiData) by keyword, type, city and distance.
 */
public class PoiSearchV2 {

    private static final int PAGE_SIZE = 20;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /**
     * keyword matches the title or address; type is a "|"-separated list of type codes, where a
     * code ending in "0000" or "00" covers its whole category; city is a city code or name.
     */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public String getQueryString() {
            return keyword;
        }
    }

    /**
     * A circle around center, radius in metres.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Searches and hands the result to the listener on the main thread.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResultV2 result = search(q, b);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // This stub always reports CODE_AMAP_SUCCESS, even when nothing
                            // matched, while the AMap service sends other result codes when a
                            // search fails.
                            listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }

    static PoiResultV2 search(Query q, final SearchBound b) {
        ArrayList<PoiItemV2> found = new ArrayList<>();
        if (q != null) {
            for (PoiItemV2 poi : LocalPoiData.all()) {
                if (matches(q, b, poi)) {
                    found.add(poi);
                }
            }
        }
        if (b != null) {
            Collections.sort(found, new Comparator<PoiItemV2>() {
                @Override
                public int compare(PoiItemV2 x, PoiItemV2 y) {
                    return Double.compare(distance(b.getCenter(), x), distance(b.getCenter(), y));
                }
            });
        }
        ArrayList<PoiItemV2> page = new ArrayList<>(found.subList(0, Math.min(PAGE_SIZE, found.size())));
        return new PoiResultV2(q, page);
    }

    private static boolean matches(Query q, SearchBound b, PoiItemV2 poi) {
        if (!q.keyword.isEmpty() && !poi.getTitle().contains(q.keyword) && !poi.getSnippet().contains(q.keyword)) {
            return false;
        }
        if (!q.type.isEmpty() && !typeMatches(q.type, poi.getTypeCode())) {
            return false;
        }
        // When cityLimit is false, this stub ignores city entirely, while AMap still favours
        // results in that city.
        if (q.cityLimit && !q.city.isEmpty() && !q.city.equals(poi.getCityCode()) && !q.city.equals(poi.getCityName())) {
            return false;
        }
        return b == null || distance(b.getCenter(), poi) <= b.getRange();
    }

    private static boolean typeMatches(String types, String typeCode) {
        for (String code : types.split("\\|")) {
            if (code.isEmpty()) {
                continue;
            }
            String prefix = code.endsWith("0000") ? code.substring(0, 2) : code.endsWith("00") ? code.substring(0, 4) : code;
            if (typeCode.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static double distance(LatLonPoint center, PoiItemV2 poi) {
        return LocalPoiData.distance(center.getLatitude(), center.getLongitude(),
                poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }
}
