// Stand-in for the app's backend: the manual-dispatch commands (lists, car and driver search, dispatch, chargeback), which can't be had.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders of the {@link OrderStore} awaiting a dispatcher (OrderStatus 0, audit passed or not
 * needed), the cars of each organisation and its drivers (users with IsDriver). Dispatching
 * assigns a car and/or a driver and moves the order to dispatched (OrderStatus 1); a chargeback
 * ends a waiting order and returns it to its applicant. A car or driver is busy (search Status 0)
 * when a dispatched order not yet ended holds it in an overlapping time. Seeded from
 * backend-dispatch.json (its organisations and users join the store, see {@link AreaSeed}).
 */
final class DispatchCommands {

    static final String DATA_FILE = "/backend-dispatch.json";

    private final BackendStore store;
    private final OrderStore orders;

    private DispatchCommands(BackendServer server) {
        this.store = server.store();
        this.orders = store.orders;
    }

    static void register(BackendServer server) {
        AreaSeed.load(server, DATA_FILE);
        DispatchCommands c = new DispatchCommands(server);
        server.register("NewArtificialOrderCurrent", c::current);
        server.register("ArtificialOrderHistory", c::history);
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
        for (JsonObject o : orders.all()) {
            if (inOrganization(o, call) && awaiting(o)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> time(o.get("UseTime"))));
        return OrderStore.page(call, out);
    }

    /** ArtificialOrderHistoryRequest {OrganizationID, PageNumber, PageSize}: dispatched orders, latest dispatch first. */
    private Object history(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.all()) {
            if (inOrganization(o, call) && o.has("AcceptTime")) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("AcceptTime").getAsString()).reversed());
        return OrderStore.page(call, out);
    }

    /**
     * SearchServiceRequest {OrderNo, KeyWord, PageNumber} and IsViewAll: the cars of the dispatcher's
     * organisation, only those of the order's car type unless IsViewAll is 1.
     */
    private Object carSearch(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
        int organizationId = user(call).organizationID;
        boolean all = "1".equals(call.param("IsViewAll"));
        String keyword = keyword(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : orders.cars.values()) {
            String plate = car.get("PlateNo").getAsString();
            if (car.get("OrganizationID").getAsInt() == organizationId && plate.contains(keyword)
                    && (all || car.get("TaxiTypeID").getAsInt() == OrderStore.number(order, "TaxiTypeID"))) {
                JsonObject info = new JsonObject();
                info.addProperty("PlateNo", plate);
                info.add("TaxiModelName", car.get("TaxiModelName"));
                info.add("TaxiTypeName", car.get("TaxiTypeName"));
                info.addProperty("OrganizationName", store.organization(organizationId).name);
                info.addProperty("Status", holder(order, "PlateNo", plate) == null ? 1 : 0);
                out.add(info);
            }
        }
        return OrderStore.page(call, out);
    }

    /**
     * SearchServiceRequest {OrderNo, KeyWord, PageNumber} and IsViewAll: the drivers of the
     * dispatcher's organisation, of every organisation of its platform when IsViewAll is 1.
     */
    private Object driverSearch(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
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
        return OrderStore.page(call, out);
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
        JsonObject order = orders.find(call.arg("OrderNo"));
        BackendStore.User dispatcher = user(call);
        if (OrderStore.number(order, "OrganizationID") != dispatcher.organizationID) {
            throw new Failure("无权调度该订单");
        }
        if (again ? OrderStore.status(order) != OrderStore.DISPATCHED : !awaiting(order)) {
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
        order.addProperty("Dispatcher", dispatcher.phone);
        order.addProperty("DispatcherName", dispatcher.name);
        order.addProperty("AcceptTime", OrderStore.now());
        orders.dispatched(order, car, driver);
        call.setRemark(again ? "重新调度成功" : "调度成功");
        return null;
    }

    /** OrderChargebackRequest {OrderNo, Chargeback}: returns a waiting order to its applicant with the reason. */
    private Object chargeback(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
        String reason = call.arg("Chargeback");
        if (OrderStore.number(order, "OrganizationID") != user(call).organizationID) {
            throw new Failure("无权处理该订单");
        }
        if (!awaiting(order)) {
            throw new Failure("该订单已调度或已退单");
        }
        if (reason == null || reason.trim().isEmpty()) {
            throw new Failure("请输入退单原因");
        }
        orders.end(order, OrderStore.RETURNED, "已退单", reason.trim());
        call.setRemark("退单成功");
        return null;
    }

    // ---- helpers

    private BackendStore.User user(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    private JsonObject car(String plate, int organizationId) {
        JsonObject car = orders.cars.get(plate);
        if (car == null || car.get("OrganizationID").getAsInt() != organizationId) {
            throw new Failure("车辆不存在");
        }
        return car;
    }

    /** The dispatched order other than this one holding the car or driver (key = value) in an overlapping time, or null. */
    private JsonObject holder(JsonObject order, String key, String value) {
        String from = time(order.get("UseTime"));
        String to = time(order.get("ExpectedEndTime"));
        for (JsonObject o : orders.where(key, value)) {
            int status = OrderStore.status(o);
            if (status >= OrderStore.DISPATCHED && status < OrderStore.ENDED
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
        return OrderStore.number(order, "OrganizationID") == organizationId;
    }

    /** Waiting for a dispatcher: not dispatched nor ended, its audit passed or not needed. */
    private static boolean awaiting(JsonObject order) {
        return OrderStore.status(order) == OrderStore.WAITING
                && (OrderStore.number(order, "IsNeedAudit") == 0 || OrderStore.number(order, "AuditStatus") == 1);
    }

    private static String keyword(Call call) {
        String keyword = call.arg("KeyWord");
        return keyword == null ? "" : keyword.trim();
    }
}
