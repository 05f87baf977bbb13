// Stand-in for the app's backend: the passenger's trip commands (My trips, a live order), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.OrderStore.ENDED;
import static stubs.backend.OrderStore.FINISHED;
import static stubs.backend.OrderStore.ON_TRIP;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * A passenger's orders in the {@link OrderStore}: the current ones (not ended, or finished and not
 * yet rated), the history (ended: finished with result 8, cancelled, returned or not passed), one
 * order's detail, its driver and car track, cancelling and urging the auditor. Seeded from
 * backend-trip.json (its passengers).
 */
final class TripCommands {

    static final String SEED_FILE = "/backend-trip.json";

    private final OrderStore orders;

    private TripCommands(OrderStore orders) {
        this.orders = orders;
    }

    static void register(BackendServer server) {
        AreaSeed.load(server, SEED_FILE);
        TripCommands c = new TripCommands(server.store().orders);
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
            out.add(OrderStore.wire(o));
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
            if (OrderStore.status(o) >= ENDED
                    && (organizationId <= 0 || OrderStore.number(o, "OrganizationID") == organizationId)
                    && (begin == null || begin.isEmpty() || useTime.compareTo(begin) >= 0)
                    && (end == null || end.isEmpty() || useTime.compareTo(end) <= 0)
                    && (result < 0 || OrderStore.number(o, "OrderResult") == result)
                    && (paid < 0 || OrderStore.number(o, "PaidStatus") == paid)
                    && (serviceType < 0 || OrderStore.number(o, "ServiceTypeID") == serviceType)) {
                ended.add(o);
            }
        }
        ended.sort(Comparator.comparing((JsonObject o) -> o.get("UseTime").getAsString()).reversed());
        return OrderStore.page(call, ended);
    }

    /**
     * BaseOrderRequest {OrderNo}: GetOrderNewResponse, the order with its pictures, audit log and
     * via points, for its passenger, its driver and the staff of its unit.
     */
    private Object detail(Call call) {
        BackendStore.User user = orders.caller(call);
        JsonObject order = orders.find(call.arg("OrderNo"));
        if (!OrderStore.passenger(order).equals(user.phone) && !OrderStore.text(order, "DriverPhone").equals(user.phone)
                && OrderStore.number(order, "OrganizationID") != user.organizationID) {
            throw new Failure("订单不存在");
        }
        JsonObject answer = new JsonObject();
        answer.add("OrderInfo", OrderStore.wire(order));
        answer.add("Pictures", OrderStore.list(order, "_Pictures"));
        answer.add("AuditLog", OrderStore.auditLog(order));
        answer.add("OrderDestinations", OrderStore.list(order, "_Destinations"));
        if (order.has("_Car")) {
            answer.add("CarInfo", order.get("_Car"));
        }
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
        int status = OrderStore.status(order);
        if (status >= ENDED) {
            throw new Failure("订单已结束，无法取消");
        }
        if (status >= ON_TRIP) {
            throw new Failure("行程已开始，无法取消");
        }
        orders.end(order, OrderStore.CANCELLED, "已取消", "乘客取消用车");
        call.setRemark("取消成功");
        return null;
    }

    /** RemainderOrderRequest {OrderNo}: records an urge to the auditor of an order awaiting audit. */
    private Object remind(Call call) {
        JsonObject order = find(call);
        if (OrderStore.status(order) >= ENDED
                || OrderStore.number(order, "IsNeedAudit") != 1 || OrderStore.number(order, "AuditStatus") != 0) {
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
        return orders.where("_Passenger", call.getSession().getUserId());
    }

    /** The caller's order named by Args.OrderNo. */
    private JsonObject find(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
        if (!OrderStore.passenger(order).equals(call.getSession().getUserId())) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static JsonObject driverOf(JsonObject order) {
        if (OrderStore.status(order) == 0 || !order.has("_Driver")) {
            throw new Failure("订单尚未派车");
        }
        return order.getAsJsonObject("_Driver");
    }

    /** Not ended, or finished and not yet rated. */
    private static boolean isCurrent(JsonObject o) {
        return OrderStore.status(o) < ENDED || OrderStore.number(o, "OrderResult") == FINISHED && OrderStore.number(o, "EvaluateStatus") == 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
