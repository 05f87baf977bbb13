// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places the stand-in search knows, read once from the class-path file amap-pois.json (not
 * part of AMap's API). Each entry: id, title, address, typeCode, lat, lng, province, city,
 * cityCode, district.
 */
public final class LocalPoiData {

    private static final String FILE = "amap-pois.json";
    private static final double EARTH_RADIUS = 6371008.8;

    private static List<PoiItemV2> pois;

    private LocalPoiData() {
    }

    public static synchronized List<PoiItemV2> all() {
        if (pois == null) {
            pois = Collections.unmodifiableList(load());
        }
        return pois;
    }

    /**
     * The place nearest to the point, or null when the file holds none.
     */
    public static PoiItemV2 nearest(double latitude, double longitude) {
        PoiItemV2 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PoiItemV2 poi : all()) {
            double d = distance(latitude, longitude, poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            if (d < bestDistance) {
                bestDistance = d;
                best = poi;
            }
        }
        return best;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static List<PoiItemV2> load() {
        List<PoiItemV2> list = new ArrayList<>();
        try (InputStream in = LocalPoiData.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in == null) {
                return list;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItemV2 poi = new PoiItemV2(o.getString("id"),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                        o.getString("title"), o.optString("address"));
                poi.setTypeCode(o.optString("typeCode"));
                poi.setProvinceName(o.optString("province"));
                poi.setCityName(o.optString("city"));
                poi.setCityCode(o.optString("cityCode"));
                poi.setAdName(o.optString("district"));
                list.add(poi);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
        return list;
    }
}
