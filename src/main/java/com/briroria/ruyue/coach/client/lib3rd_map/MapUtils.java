/*
 * Turns a coordinate into an address by running AMap POI searches around it. reGeocodeQuery first
 * searches within the caller's radius and names the point after the first place returned. If that
 * finds nothing, it searches again within AREA_RADIUS and appends "附近" to the address. If that
 * also finds nothing, it reports failure. Each search is asynchronous and ends either in its Found
 * continuation or in callback.onFail. All searchers read the MapMsg stored by init, since each
 * search needs its application, so init must come before any query.
 */
package com.briroria.ruyue.coach.client.lib3rd_map;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.EnumCoordType;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.MapMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.bean.ReGeocodeAddressMsg;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IGeocodeSearch;
import com.briroria.ruyue.coach.client.lib3rd_map.geocode.IReGeocodeSearchedCallback;

/**
 * AMap behind IMap. init must run before geocodeSearch, because the searches need the app.
 */
public enum MapUtils implements IMap {

    INSTANCE;

    /**
     * When no place lies within the asked radius, the nearest place within this many metres
     * names the area instead.
     */
    private static final int AREA_RADIUS = 5000;

    /**
     * Set by init and dereferenced by every search, so a query before init throws
     * NullPointerException.
     */
    private MapMsg mMsg;

    @Override
    public void init(MapMsg msg) {
        mMsg = msg;
    }

    @Override
    public IGeocodeSearch geocodeSearch() {
        return new PoiGeocodeSearch();
    }

    /**
     * Names a point after the nearest place found by a POI search around it.
     */
    private class PoiGeocodeSearch implements IGeocodeSearch {

        /**
         * Checked only in the search listener. A request already sent still runs, but its result,
         * success or failure, reaches no callback once this is true.
         */
        private boolean mDestroyed;

        @Override
        public void reGeocodeQuery(final double latitude, final double longitude, float radius,
                                   EnumCoordType coordType, final IReGeocodeSearchedCallback callback) {
            // The float radius is truncated to whole metres, so 150.9 becomes 150. coordType is
            // not read, and points are used as given.
            search(latitude, longitude, (int) radius, new Found() {
                @Override
                public void onFound(PoiItemV2 near) {
                    if (near != null) {
                        callback.onSuccess(toMsg(latitude, longitude, near, ""));
                        return;
                    }
                    // Second pass. With radius 100 and no place within 100 m, the first place
                    // found within 5000 m gives the address, with the suffix marking it as an area
                    // rather than the exact spot.
                    search(latitude, longitude, AREA_RADIUS, new Found() {
                        @Override
                        public void onFound(PoiItemV2 area) {
                            if (area != null) {
                                callback.onSuccess(toMsg(latitude, longitude, area, "附近"));
                            } else {
                                // Both passes found nothing: the caller gets code -1 and a fixed
                                // message.
                                callback.onFail(-1, "没有找到该位置的地址");
                            }
                        }
                    }, callback);
                }
            }, callback);
        }

        @Override
        public void destroy() {
            mDestroyed = true;
        }

        private void search(double latitude, double longitude, int radius, final Found found,
                            final IReGeocodeSearchedCallback callback) {
            PoiSearchV2 search;
            try {
                // The keyword, category and city are all empty, so only the bound set below limits
                // the search. If the constructor throws AMapException, the caller gets code -1
                // with the exception's message.
                search = new PoiSearchV2(mMsg.getApp(), new PoiSearchV2.Query("", "", ""));
            } catch (AMapException e) {
                callback.onFail(-1, e.getMessage());
                return;
            }
            search.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latitude, longitude), radius));
            search.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int rCode) {
                    // After destroy the result is discarded silently, and neither onSuccess nor
                    // onFail is called.
                    if (mDestroyed) {
                        return;
                    }
                    if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                        // Any non-success code is passed to the caller unchanged with a fixed
                        // message, and no second pass is tried.
                        callback.onFail(rCode, "地址查询失败");
                        return;
                    }
                    // Results of a bounded search come nearest first.
                    found.onFound(result.getPois().isEmpty() ? null : result.getPois().get(0));
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 item, int rCode) {
                }
            });
            search.searchPOIAsyn();
        }

        private ReGeocodeAddressMsg toMsg(double latitude, double longitude, PoiItemV2 poi, String suffix) {
            ReGeocodeAddressMsg msg = new ReGeocodeAddressMsg();
            msg.setLatitude(latitude);
            msg.setLongitude(longitude);
            // The address is AdName plus snippet plus suffix. For example, AdName "X", snippet "Y"
            // and suffix "附近" give "XY附近". The coordinates stored are the queried point, not the
            // place's.
            msg.setAddress(poi.getAdName() + poi.getSnippet() + suffix);
            msg.setCityCode(poi.getCityCode());
            return msg;
        }
    }

    /**
     * Continuation for one search: it gets the first POI, or null when the search returned none.
     */
    private interface Found {
        void onFound(PoiItemV2 poi);
    }
}
