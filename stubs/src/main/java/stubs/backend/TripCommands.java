// Stand-in for the app's backend: the passenger's trip commands (My trips, a live order), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A passenger's orders: the current ones (not ended, or finished and not yet rated), the history
 * (ended: status 6, finished with result 8 or cancelled), one order's detail, its driver and car
 * track, cancelling and urging the auditor. Seeded from backend-trip.json (its passengers and
 * orders); an order is an OrderInfo object on the wire, its keys starting with "_" are the
 * server's own (owner, driver, car track, urges) and never sent.
 */
final class TripCommands {

    static final String SEED_FILE = "/backend-trip.json";
    /** OrderStatus of an ended order. */
    private static final int ENDED = 6;
    /** OrderResult of a finished trip. */
    private static final int FINISHED = 8;
    /** OrderResult of an order the passenger cancelled. */
    private static final int CANCELLED = 3;
    /** OrderStatus from which the trip has begun (passenger on board). */
    private static final int ON_BOARD = 4;

    private final List<JsonObject> orders = new ArrayList<>();
    /** Orders booked through NewOrder live in the store's shared list. */
    private final List<JsonObject> booked;

    private TripCommands(JsonObject seed, List<JsonObject> booked) {
        this.booked = booked;
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            orders.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        TripCommands c = new TripCommands(AreaSeed.load(server, SEED_FILE), server.store().orders);
        server.register("GetOrderCurrentNew", c::current);
        server.register("GetOrderHistory", c::history);
        server.register("GetOrderNew", c::detail);
        server.register("GetDriverInfo", c::driverInfo);
        server.register("GetCarGps", c::carGps);
        server.register("CancelOrder", c::cancel);
        server.register("RemainderOrder", c::remind);
    }

    /** No Args: the caller's current orders, soonest use time first. */
    private Object current(Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : ownedBy(call)) {
            if (isCurrent(o)) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing(o -> o.get("UseTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine) {
            out.add(wire(o));
        }
        return out;
    }

    /**
     * GetOrderHistoryRequest {OrganizationID, BeginTime, EndTime, OrderResult, PaidStatus,
     * ServiceTypeID, PageSize, PageNumber}: a page of the caller's ended orders, newest use time
     * first; -1 (or 0 for the organisation) means any, the times bound the use time.
     */
    private Object history(Call call) {
        int organizationId = call.argInt("OrganizationID", 0);
        String begin = call.arg("BeginTime");
        String end = call.arg("EndTime");
        int result = call.argInt("OrderResult", -1);
        int paid = call.argInt("PaidStatus", -1);
        int serviceType = call.argInt("ServiceTypeID", -1);
        List<JsonObject> ended = new ArrayList<>();
        for (JsonObject o : ownedBy(call)) {
            String useTime = o.get("UseTime").getAsString();
            if (o.get("OrderStatus").getAsInt() == ENDED
                    && (organizationId <= 0 || o.get("OrganizationID").getAsInt() == organizationId)
                    && (begin == null || begin.isEmpty() || useTime.compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || useTime.compareTo(end) <= 0)
                    && (result < 0 || o.get("OrderResult").getAsInt() == result)
                    && (paid < 0 || o.get("PaidStatus").getAsInt() == paid)
                    && (serviceType < 0 || o.get("ServiceTypeID").getAsString().equals(String.valueOf(serviceType)))) {
                ended.add(o);
            }
        }
        ended.sort(Comparator.comparing((JsonObject o) -> o.get("UseTime").getAsString()).reversed());
        int size = call.argInt("PageSize", 20);
        int number = call.argInt("PageNumber", 1);
        if (size <= 0 || number <= 0) {
            throw new Failure("分页参数不正确");
        }
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(number * size, ended.size()); i++) {
            page.add(wire(ended.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalSize", ended.size());
        answer.addProperty("TotalPage", (ended.size() + size - 1) / size);
        answer.addProperty("PageSize", size);
        answer.addProperty("PageNumber", number);
        answer.add("Data", page);
        return answer;
    }

    /** BaseOrderRequest {OrderNo}: GetOrderNewResponse, the order with its via points and pictures. */
    private Object detail(Call call) {
        JsonObject order = find(call);
        JsonObject answer = new JsonObject();
        answer.add("OrderInfo", wire(order));
        answer.add("Pictures", new JsonArray());
        answer.add("OrderDestinations", order.has("_Destinations") ? order.get("_Destinations").deepCopy() : new JsonArray());
        return answer;
    }

    /** BaseOrderRequest {OrderNo}: the driver, car and car model of a dispatched order. */
    private Object driverInfo(Call call) {
        return driverOf(find(call)).deepCopy();
    }

    /** BaseOrderRequest {OrderNo}: the car's reported positions, newest first. */
    private Object carGps(Call call) {
        JsonObject order = find(call);
        driverOf(order);
        JsonArray out = new JsonArray();
        if (order.has("_Gps")) {
            JsonArray track = order.getAsJsonArray("_Gps");
            for (int i = track.size() - 1; i >= 0; i--) {
                out.add(track.get(i).deepCopy());
            }
        }
        return out;
    }

    /** CancelOrderRequest {OrderNo}: ends an order that has not begun as cancelled by the passenger. */
    private Object cancel(Call call) {
        JsonObject order = find(call);
        int status = order.get("OrderStatus").getAsInt();
        if (status == ENDED) {
            throw new Failure("订单已结束，无法取消");
        }
        if (status >= ON_BOARD) {
            throw new Failure("行程已开始，无法取消");
        }
        order.addProperty("OrderStatus", ENDED);
        order.addProperty("OrderResult", CANCELLED);
        order.addProperty("OrderStatusStr", "已取消");
        order.addProperty("NewOrderStatusStr", "已取消");
        order.addProperty("EndTime", now());
        call.setRemark("取消成功");
        return null;
    }

    /** RemainderOrderRequest {OrderNo}: records an urge to the auditor of an order awaiting audit. */
    private Object remind(Call call) {
        JsonObject order = find(call);
        if (order.get("OrderStatus").getAsInt() == ENDED
                || order.get("IsNeedAudit").getAsInt() != 1 || order.get("AuditStatus").getAsInt() != 0) {
            throw new Failure("该订单不在审核中，无需催审");
        }
        if (!order.has("_Urges")) {
            order.add("_Urges", new JsonArray());
        }
        order.getAsJsonArray("_Urges").add(now());
        call.setRemark("已提醒审核人尽快审核");
        return null;
    }

    // ---- helpers

    private List<JsonObject> ownedBy(Call call) {
        String phone = call.getSession().getUserId();
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(orders);
        all.addAll(booked);
        for (JsonObject o : all) {
            if (o.get("_Passenger").getAsString().equals(phone)) {
                mine.add(o);
            }
        }
        return mine;
    }

    /** The caller's order named by Args.OrderNo. */
    private JsonObject find(Call call) {
        String orderNo = call.arg("OrderNo");
        for (JsonObject o : ownedBy(call)) {
            if (o.get("OrderNo").getAsString().equals(orderNo)) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    private static JsonObject driverOf(JsonObject order) {
        if (order.get("OrderStatus").getAsInt() == 0 || !order.has("_Driver")) {
            throw new Failure("订单尚未派车");
        }
        return order.getAsJsonObject("_Driver");
    }

    /** Not ended, or finished and not yet rated. */
    private static boolean isCurrent(JsonObject o) {
        int status = o.get("OrderStatus").getAsInt();
        return status != ENDED || (o.get("OrderResult").getAsInt() == FINISHED && o.get("EvaluateStatus").getAsInt() == 0);
    }

    /** The order as OrderInfo, without the server's own keys. */
    private static JsonObject wire(JsonObject order) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
