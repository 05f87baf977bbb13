// Stand-in for the app's backend: the manual-dispatch commands (lists, car and driver search, dispatch, chargeback), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Orders awaiting a dispatcher (OrderStatus 0), the cars of each organisation and its drivers (users
 * with IsDriver). Dispatching assigns a car and/or a driver and moves the order to dispatched
 * (OrderStatus 1); a chargeback returns a waiting order to its applicant. A car or driver is busy
 * (search Status 0) when a dispatched order holds it in an overlapping time. Seeded from
 * backend-dispatch.json (its organisations and users join the store, see {@link AreaSeed}); GetOrderNew
 * answers for these orders and hands other order numbers to the handler registered before it.
 * Changes live in memory.
 */
final class DispatchCommands {

    static final String DATA_FILE = "/backend-dispatch.json";

    private final BackendStore store;
    private final List<JsonObject> cars = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();

    private DispatchCommands(BackendServer server, JsonObject seed) {
        this.store = server.store();
        for (JsonElement e : seed.getAsJsonArray("Cars")) {
            cars.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            orders.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        DispatchCommands c = new DispatchCommands(server, AreaSeed.load(server, DATA_FILE));
        server.register("NewArtificialOrderCurrent", c::current);
        server.register("ArtificialOrderHistory", c::history);
        Handler otherOrders = server.handler("GetOrderNew");
        server.register("GetOrderNew", call -> otherOrders == null || c.has(call.arg("OrderNo")) ? c.order(call) : otherOrders.handle(call));
        server.register("CarSearchService", c::carSearch);
        server.register("DriverSearchService", c::driverSearch);
        server.register("NewDriverSearchService", c::driverSearch);
        server.register("GetOrderNoByCarAndDriver", c::conflict);
        server.register("ArtificialOrder", call -> c.dispatch(call, true, true, false));
        server.register("ArtificialOnlyVehicle", call -> c.dispatch(call, true, false, false));
        server.register("ArtificialOnlyDriver", call -> c.dispatch(call, false, true, false));
        server.register("ArtificialOrderSecond", call -> c.dispatch(call, false, false, true));
        server.register("OrderChargeback", c::chargeback);
    }

    /** ArtificialOrderCurrentRequest {OrganizationID, PageNumber, PageSize}: waiting orders, earliest use first. */
    private Object current(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (inOrganization(o, call) && status(o) == 0 && !returned(o)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("UseTime").getAsString()));
        return page(call, out);
    }

    /** ArtificialOrderHistoryRequest {OrganizationID, PageNumber, PageSize}: dispatched orders, latest dispatch first. */
    private Object history(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (inOrganization(o, call) && status(o) > 0) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("AcceptTime").getAsString()).reversed());
        return page(call, out);
    }

    /** GetOrderNewRequest {OrderNo}: the order with its (empty) pictures and via points. */
    private Object order(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("OrderInfo", find(call.arg("OrderNo")).deepCopy());
        answer.add("Pictures", new JsonArray());
        answer.add("OrderDestinations", new JsonArray());
        return answer;
    }

    /**
     * SearchServiceRequest {OrderNo, KeyWord, PageNumber} and IsViewAll: the cars of the dispatcher's
     * organisation, only those of the order's car type unless IsViewAll is 1.
     */
    private Object carSearch(Call call) {
        JsonObject order = find(call.arg("OrderNo"));
        int organizationId = user(call).organizationID;
        boolean all = "1".equals(call.param("IsViewAll"));
        String keyword = keyword(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : cars) {
            String plate = car.get("PlateNo").getAsString();
            if (car.get("OrganizationID").getAsInt() == organizationId && plate.contains(keyword)
                    && (all || car.get("TaxiTypeID").getAsInt() == order.get("TaxiTypeID").getAsInt())) {
                JsonObject info = new JsonObject();
                info.addProperty("PlateNo", plate);
                info.add("TaxiModelName", car.get("TaxiModelName"));
                info.add("TaxiTypeName", car.get("TaxiTypeName"));
                info.addProperty("OrganizationName", store.organization(organizationId).name);
                info.addProperty("Status", holder(order, "PlateNo", plate) == null ? 1 : 0);
                out.add(info);
            }
        }
        return page(call, out);
    }

    /**
     * SearchServiceRequest {OrderNo, KeyWord, PageNumber} and IsViewAll: the drivers of the
     * dispatcher's organisation, of every organisation of its platform when IsViewAll is 1.
     */
    private Object driverSearch(Call call) {
        JsonObject order = find(call.arg("OrderNo"));
        BackendStore.Organization own = store.organization(user(call).organizationID);
        boolean all = "1".equals(call.param("IsViewAll"));
        String keyword = keyword(call);
        List<JsonObject> out = new ArrayList<>();
        for (BackendStore.User u : store.allUsers()) {
            BackendStore.Organization org = store.organization(u.organizationID);
            if (u.isDriver && org != null && (all ? org.platformID == own.platformID : org == own)
                    && (u.name.contains(keyword) || u.phone.contains(keyword))) {
                JsonObject info = new JsonObject();
                info.addProperty("Name", u.name);
                info.addProperty("Phone", u.phone);
                info.addProperty("OrganizationName", org.name);
                info.addProperty("Status", holder(order, "DriverPhone", u.phone) == null ? 1 : 0);
                out.add(info);
            }
        }
        return page(call, out);
    }

    /**
     * GetOrderNoByCarAndDriverRequest {PlateNo or DriverPhone, UseTime, ExpectedEndTime}: the number
     * of the dispatched order holding the car or driver in that time, or no data when it is free.
     */
    private Object conflict(Call call) {
        String plate = call.arg("PlateNo");
        boolean byCar = plate != null && !plate.isEmpty();
        JsonObject window = new JsonObject();
        window.addProperty("OrderNo", "");
        window.addProperty("UseTime", call.arg("UseTime"));
        window.addProperty("ExpectedEndTime", call.arg("ExpectedEndTime"));
        JsonObject held = byCar ? holder(window, "PlateNo", plate) : holder(window, "DriverPhone", call.arg("DriverPhone"));
        if (held == null) {
            call.setRemark(byCar ? "车辆在该时间段内没有其他排班" : "司机在该时间段内没有其他排班");
            return null;
        }
        return held.get("OrderNo").getAsString();
    }

    /**
     * ArtificialOrderRequest {OrderNo, CanSelectVehicle (plate), CanSelectDriver (phone), Dispatcher}.
     * A first dispatch needs a waiting order and the car and/or driver its way asks for; a second
     * dispatch (re-dispatch) changes the car and/or driver of a dispatched order.
     */
    private Object dispatch(Call call, boolean needCar, boolean needDriver, boolean again) {
        JsonObject order = find(call.arg("OrderNo"));
        BackendStore.User dispatcher = user(call);
        if (order.get("OrganizationID").getAsInt() != dispatcher.organizationID) {
            throw new Failure("无权调度该订单");
        }
        if (again ? status(order) != 1 : status(order) != 0 || returned(order)) {
            throw new Failure(again ? "该订单不能重新调度" : "该订单已调度或已退单");
        }
        String plate = call.arg("CanSelectVehicle");
        String phone = call.arg("CanSelectDriver");
        boolean hasCar = plate != null && !plate.isEmpty();
        boolean hasDriver = phone != null && !phone.isEmpty();
        if (needCar && !hasCar || again && !hasCar && !hasDriver) {
            throw new Failure("请选择车辆");
        }
        if (needDriver && !hasDriver) {
            throw new Failure("请选择司机");
        }
        JsonObject car = null;
        if (hasCar) {
            car = car(plate, dispatcher.organizationID);
            if (holder(order, "PlateNo", plate) != null) {
                throw new Failure("车辆在该订单用车时间段内有其他排班");
            }
        }
        BackendStore.User driver = null;
        if (hasDriver) {
            driver = store.findUser(phone);
            if (driver == null || !driver.isDriver) {
                throw new Failure("司机不存在");
            }
            if (holder(order, "DriverPhone", phone) != null) {
                throw new Failure("司机在该订单用车时间段内有其他排班");
            }
        }
        if (car != null) {
            order.addProperty("PlateNo", plate);
            order.add("TaxiModelName", car.get("TaxiModelName"));
        }
        if (driver != null) {
            order.addProperty("DriverName", driver.name);
            order.addProperty("DriverPhone", driver.phone);
        }
        order.addProperty("Dispatcher", dispatcher.phone);
        order.addProperty("DispatcherName", dispatcher.name);
        order.addProperty("AcceptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("OrderStatus", 1);
        order.addProperty("OrderStatusStr", "已派车");
        call.setRemark(again ? "重新调度成功" : "调度成功");
        store.push.orderStatusChanged(order);
        return null;
    }

    /** OrderChargebackRequest {OrderNo, Chargeback}: returns a waiting order to its applicant with the reason. */
    private Object chargeback(Call call) {
        JsonObject order = find(call.arg("OrderNo"));
        String reason = call.arg("Chargeback");
        if (order.get("OrganizationID").getAsInt() != user(call).organizationID) {
            throw new Failure("无权处理该订单");
        }
        if (status(order) != 0 || returned(order)) {
            throw new Failure("该订单已调度或已退单");
        }
        if (reason == null || reason.trim().isEmpty()) {
            throw new Failure("请输入退单原因");
        }
        order.addProperty("Returned", true);
        order.addProperty("Chargeback", reason.trim());
        order.addProperty("OrderStatusStr", "已退单");
        call.setRemark("退单成功");
        return null;
    }

    // ---- helpers

    private BackendStore.User user(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    private boolean has(String orderNo) {
        for (JsonObject o : orders) {
            if (o.get("OrderNo").getAsString().equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject find(String orderNo) {
        for (JsonObject o : orders) {
            if (o.get("OrderNo").getAsString().equals(orderNo)) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    private JsonObject car(String plate, int organizationId) {
        for (JsonObject car : cars) {
            if (car.get("PlateNo").getAsString().equals(plate) && car.get("OrganizationID").getAsInt() == organizationId) {
                return car;
            }
        }
        throw new Failure("车辆不存在");
    }

    /** The dispatched order other than this one holding the car or driver (key = value) in an overlapping time, or null. */
    private JsonObject holder(JsonObject order, String key, String value) {
        String from = time(order.get("UseTime"));
        String to = time(order.get("ExpectedEndTime"));
        for (JsonObject o : orders) {
            if (status(o) == 1 && o.has(key) && o.get(key).getAsString().equals(value)
                    && !o.get("OrderNo").getAsString().equals(order.get("OrderNo").getAsString())
                    && time(o.get("UseTime")).compareTo(to) < 0 && from.compareTo(time(o.get("ExpectedEndTime"))) < 0) {
                return o;
            }
        }
        return null;
    }

    /** A time as "yyyy-MM-dd HH:mm:ss", comparable as text. */
    private static String time(JsonElement e) {
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) {
            throw new Failure("用车时间不能为空");
        }
        return e.getAsString().trim().replace('/', '-');
    }

    /** The dispatcher's organisation: Args OrganizationID when sent, else the caller's own. */
    private boolean inOrganization(JsonObject order, Call call) {
        int organizationId = call.argInt("OrganizationID", -1);
        if (organizationId < 0) {
            organizationId = user(call).organizationID;
        }
        return order.get("OrganizationID").getAsInt() == organizationId;
    }

    private static int status(JsonObject order) {
        return order.get("OrderStatus").getAsInt();
    }

    private static boolean returned(JsonObject order) {
        return order.has("Returned") && order.get("Returned").getAsBoolean();
    }

    private static String keyword(Call call) {
        String keyword = call.arg("KeyWord");
        return keyword == null ? "" : keyword.trim();
    }

    /** The paging frame {TotalSize, TotalPage, PageSize, PageNumber, Data} of one page of rows. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        int size = call.argInt("PageSize", 20);
        int number = Math.max(call.argInt("PageNumber", 1), 1);
        if (size <= 0) {
            throw new Failure("每页条数不正确");
        }
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(number * size, rows.size()); i++) {
            data.add(rows.get(i).deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalSize", rows.size());
        answer.addProperty("TotalPage", (rows.size() + size - 1) / size);
        answer.addProperty("PageSize", size);
        answer.addProperty("PageNumber", number);
        answer.add("Data", data);
        return answer;
    }
}
