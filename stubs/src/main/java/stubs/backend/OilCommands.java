// Stand-in for the app's backend: the refuelling commands (oil stations, fuel cards, oil orders),
// which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Oil stations, the fuel cards of cars and oil orders. A driver asks for an oil order for a car
 * with a fuel card and shows its QR code at the station; the station pays it with the card
 * (status 0 waiting, 1 paid). Seeded from backend-oil.json; changes live in memory only.
 */
final class OilCommands {

    private static final String FILE = "/backend-oil.json";
    private static final double EARTH_RADIUS_KM = 6371.0;
    /** Stations farther away than this are not listed. */
    private static final double NEARBY_KM = 30.0;
    private static final int WAITING = 0;
    private static final int PAID = 1;

    private final BackendStore store;
    private final List<JsonObject> stations = new ArrayList<>();
    /** Plate -&gt; fuel card. */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    /** Oil orders, oldest first. */
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextOrderNo = 1;

    private OilCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("Stations")) {
            stations.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("OilCards")) {
            cards.put(e.getAsJsonObject().get("PlateNo").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("OilOrders")) {
            orders.add(e.getAsJsonObject());
        }
    }

    static OilCommands register(BackendServer server) {
        OilCommands c = new OilCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("GetOilStations", c::stations);
        server.register("GetOilCardByAll", c::cardsByAll);
        server.register("GetOilCard", c::card);
        server.register("NewOilOrder", c::newOrder);
        server.register("GetOilOrder", c::order);
        return c;
    }

    /** GetOilStationsRequest {Longitude, Latitude}: the stations nearby, nearest first. */
    private Object stations(Call call) {
        double lat = Double.parseDouble(call.arg("Latitude"));
        double lng = Double.parseDouble(call.arg("Longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : stations) {
            if (distance(s, lat, lng) <= NEARBY_KM) {
                near.add(s);
            }
        }
        near.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        JsonArray out = new JsonArray();
        for (JsonObject s : near) {
            JsonObject station = s.deepCopy();
            station.addProperty("Distance", String.format(Locale.ROOT, "%.1f", distance(s, lat, lng)));
            out.add(station);
        }
        return out;
    }

    /** GetOilCardByAllRequest {PlatformID, OrganizationID, PlateNo}: the caller's organisation's cars with a fuel card. */
    private Object cardsByAll(Call call) {
        int organizationId = user(call).organizationID;
        String keyword = call.arg("PlateNo") == null ? "" : call.arg("PlateNo").trim();
        JsonArray out = new JsonArray();
        for (JsonObject card : cards.values()) {
            if (card.get("OrganizationID").getAsInt() == organizationId && card.get("PlateNo").getAsString().contains(keyword)) {
                JsonObject car = new JsonObject();
                for (String key : new String[] {"PlateNo", "TaxiModelName", "TaxiTypeName", "OrganizationName"}) {
                    car.add(key, card.get(key));
                }
                car.addProperty("Status", 1);
                out.add(car);
            }
        }
        return out;
    }

    /** GetOilCardRequest {PlatformID, OrganizationID, PlateNo}: the car's fuel card, or nothing. */
    private Object card(Call call) {
        JsonObject card = cards.get(call.arg("PlateNo"));
        if (card == null || card.get("OrganizationID").getAsInt() != user(call).organizationID) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("PlateNo", card.get("PlateNo"));
        answer.add("CardNo", card.get("CardNo"));
        return answer;
    }

    /**
     * NewOilOrderRequest {OrderNo, PlateNo, TaskSource, DriverPhone, ServiceProvider...}: a new
     * oil order waiting for payment (for a task of the driver with that car when OrderNo is given),
     * replacing the car's earlier waiting one (its code is void).
     */
    private Object newOrder(Call call) {
        BackendStore.User driver = user(call);
        if (!driver.isDriver) {
            throw new Failure("当前账号不是司机");
        }
        String plate = call.arg("PlateNo");
        JsonObject card = cards.get(plate);
        if (card == null || card.get("OrganizationID").getAsInt() != driver.organizationID) {
            throw new Failure("车辆" + plate + "没有可用的加油卡");
        }
        String task = call.arg("OrderNo") == null ? "" : call.arg("OrderNo");
        if (!task.isEmpty() && (!OrderStore.text(store.orders.find(task), "DriverPhone").equals(driver.phone)
                || !OrderStore.text(store.orders.find(task), "PlateNo").equals(plate))) {
            throw new Failure("任务不存在或不是该车辆的任务");
        }
        orders.removeIf(o -> o.get("PlateNo").getAsString().equals(plate) && o.get("OilOrderStatus").getAsInt() == WAITING);
        JsonObject order = new JsonObject();
        String no = String.format(Locale.ROOT, "Y%s%03d", new SimpleDateFormat("yyyyMMdd").format(new Date()), nextOrderNo++);
        order.addProperty("OilOrderNo", no);
        order.addProperty("PlateNo", plate);
        order.addProperty("OrderNo", task);
        order.addProperty("TaskSource", call.argInt("TaskSource", 3));
        order.addProperty("OilOrderStatus", WAITING);
        order.addProperty("ServiceProvider", call.argInt("ServiceProvider", 2));
        order.addProperty("DriverPhone", driver.phone);
        order.addProperty("QrCode", "OIL:" + card.get("CardNo").getAsString() + ":" + no);
        orders.add(order);
        JsonObject answer = new JsonObject();
        answer.add("qrCode", order.get("QrCode"));
        return answer;
    }

    /** GetOilOrderRequest {PlateNo, OrderNo, TaskSource}: the car's latest oil order for the task, or nothing. */
    private Object order(Call call) {
        String orderNo = call.arg("OrderNo") == null ? "" : call.arg("OrderNo");
        int source = call.argInt("TaskSource", 3);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (o.get("PlateNo").getAsString().equals(call.arg("PlateNo")) && o.get("OrderNo").getAsString().equals(orderNo)
                    && o.get("TaskSource").getAsInt() == source) {
                JsonObject answer = o.deepCopy();
                answer.remove("QrCode");
                answer.addProperty("ServiceProviderStr", o.get("ServiceProvider").getAsInt() == 2 ? "中石化" : "中石油");
                answer.addProperty("Message", o.get("OilOrderStatus").getAsInt() == PAID ? "支付成功" : "等待加油站扫码支付");
                return answer;
            }
        }
        return null;
    }

    /**
     * The station's side: scans the QR code and pays the fuel with the car's card. Returns false
     * when the code is not that of an order waiting for payment.
     */
    boolean stationPays(String qrCode, String stationName, String goodsName, double price, double litres, double discount) {
        for (JsonObject o : orders) {
            if (o.get("OilOrderStatus").getAsInt() == WAITING && o.get("QrCode").getAsString().equals(qrCode)) {
                double amount = Math.round(price * litres * 100) / 100.0;
                JsonObject item = new JsonObject();
                item.addProperty("GoodsName", goodsName);
                item.addProperty("GoodsPrice", price);
                item.addProperty("GoodsNumber", litres);
                item.addProperty("TotalAmount", amount);
                JsonArray items = new JsonArray();
                items.add(item);
                o.add("OilOrderDetailList", items);
                o.addProperty("OilAmount", amount);
                o.addProperty("OilDisAmount", discount);
                o.addProperty("OilPayAmount", Math.round((amount - discount) * 100) / 100.0);
                o.addProperty("OilStationName", stationName);
                o.addProperty("OilTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                o.addProperty("OilOrderStatus", PAID);
                return true;
            }
        }
        return false;
    }

    /** The QR code of the car's order waiting for payment, as the station's scanner reads it, or null. */
    String waitingCode(String plateNo) {
        for (JsonObject o : orders) {
            if (o.get("PlateNo").getAsString().equals(plateNo) && o.get("OilOrderStatus").getAsInt() == WAITING) {
                return o.get("QrCode").getAsString();
            }
        }
        return null;
    }

    private BackendStore.User user(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    private static double distance(JsonObject s, double lat, double lng) {
        return distanceKm(lat, lng, s.get("StationLatitude").getAsDouble(), s.get("StationLongitude").getAsDouble());
    }

    /** The great-circle distance in km between two points. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
