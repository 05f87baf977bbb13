// Stand-in for the app's backend: the charging-station commands of DriverOilManagement.ashx, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Charging stations with their service providers, charging guns and time-of-day billing rules.
 * The app's charge beans use lowerCamel keys (seviceId as spelled there). Distances are in km from
 * the point the app sends. Seeded from backend-charge.json.
 */
final class ChargeCommands {

    private static final String FILE = "/backend-charge.json";
    private static final double EARTH_RADIUS_KM = 6371.0088;
    private static final int SORT_BY_PRICE = 2;

    private final JsonArray services;
    private final List<JsonObject> stations = new ArrayList<>();

    private ChargeCommands(JsonObject seed) {
        services = seed.getAsJsonArray("Services");
        for (JsonElement e : seed.getAsJsonArray("Stations")) {
            stations.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        ChargeCommands c = new ChargeCommands(AreaSeed.load(server, FILE));
        server.register("QueryStationService", call -> c.services.deepCopy());
        server.register("QueryStationsInfoList", c::list);
        server.register("QueryStationsDetail", c::detail);
    }

    /**
     * QueryStationsInfoListRequest {pageNo, pageSize, serviceId (ids joined by commas, "" for all),
     * sortAsc (1 nearest, 2 cheapest now), radius (km), stationLat, stationLng}.
     */
    private Object list(Call call) {
        double lat = call.args().get("stationLat").getAsDouble();
        double lng = call.args().get("stationLng").getAsDouble();
        int radius = call.argInt("radius", 200);
        String serviceIds = call.arg("serviceId") == null ? "" : call.arg("serviceId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : stations) {
            boolean ofService = serviceIds.isEmpty()
                    || ("," + serviceIds + ",").contains("," + s.get("serviceId").getAsString() + ",");
            if (ofService && distance(s, lat, lng) <= radius) {
                found.add(s);
            }
        }
        Comparator<JsonObject> nearest = Comparator.comparingDouble(s -> distance(s, lat, lng));
        if (call.argInt("sortAsc", 1) == SORT_BY_PRICE) {
            found.sort(Comparator.comparingDouble((JsonObject s) -> current(s).get("totalPrice").getAsDouble()).thenComparing(nearest));
        } else {
            found.sort(nearest);
        }
        int size = call.argInt("pageSize", 20);
        if (size <= 0) {
            throw new Failure("每页条数不正确");
        }
        int page = Math.max(call.argInt("pageNo", 1), 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
            JsonObject s = found.get(i);
            JsonObject d = new JsonObject();
            for (String key : new String[] {"stationId", "address", "stationLat", "stationLng", "stationName",
                    "fastIdle", "fastTotal", "slowIdle", "slowTotal", "lockType", "parkType", "parkTypeDisplay", "discountDisplay"}) {
                d.add(key, s.get(key));
            }
            d.addProperty("distance", km(distance(s, lat, lng)));
            d.add("nowChargeBusinessPolicy", current(s).deepCopy());
            out.add(d);
        }
        return out;
    }

    /** QueryStationsDetailRequest {stationId}: the station with all its rules and guns. */
    private Object detail(Call call) {
        String id = call.arg("stationId");
        for (JsonObject s : stations) {
            if (s.get("stationId").getAsString().equals(id)) {
                JsonObject d = s.deepCopy();
                d.remove("serviceId");
                d.add("nowChargeBusinessPolicy", current(s).deepCopy());
                d.add("chargeBusinessPolicies", d.remove("policies"));
                // Without the caller's position the distance is unknown; the app puts in the list's.
                d.addProperty("distance", "");
                return d;
            }
        }
        throw new Failure("充电站不存在");
    }

    /** The billing rule whose period (startTime inclusive, endTime exclusive, "24:00" = midnight) holds now. */
    private static JsonObject current(JsonObject station) {
        String now = LocalTime.now().toString().substring(0, 5);
        for (JsonElement e : station.getAsJsonArray("policies")) {
            JsonObject p = e.getAsJsonObject();
            if (now.compareTo(p.get("startTime").getAsString()) >= 0 && now.compareTo(p.get("endTime").getAsString()) < 0) {
                return p;
            }
        }
        throw new Failure("充电站计费规则不完整");
    }

    private static double distance(JsonObject s, double lat, double lng) {
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(s.get("stationLat").getAsDouble());
        double dl = Math.toRadians(s.get("stationLng").getAsDouble() - lng);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String km(double distance) {
        return String.format(Locale.ROOT, "%.1f", distance);
    }
}
