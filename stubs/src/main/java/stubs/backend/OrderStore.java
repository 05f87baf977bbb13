// Stand-in for the app's backend: the one order store every area of the backend reads and writes, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Use-car orders keyed by order number, the cars of every unit and the drivers on duty with them
 * (seeded from backend-orders.json). An order is the wire GetOrderResponse plus the server's own keys starting
 * with "_" (see the seed's Comment). The state changes live here and push what they change:
 * waiting (0, for audit while IsNeedAudit and AuditStatus 0, else for dispatch) -&gt; dispatched (1)
 * -&gt; on the trip (4) -&gt; ended (6, OrderResult 8 finished); an audit that does not pass, a
 * cancel or a chargeback ends the order with its own result.
 */
final class OrderStore {

    static final String FILE = "/backend-orders.json";
    static final int WAITING = 0;
    static final int DISPATCHED = 1;
    static final int ON_TRIP = 4;
    static final int ENDED = 6;
    /** OrderResult of a finished trip. */
    static final int FINISHED = 8;
    /** OrderResult of an order the passenger cancelled. */
    static final int CANCELLED = 3;
    /** OrderResult of an order the dispatcher returned. */
    static final int RETURNED = 4;
    /** OrderResult of an order whose audit did not pass. */
    static final int NOT_PASSED = 9;

    private final BackendServer server;
    private final BackendStore store;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Plate -&gt; car {PlateNo, TaxiBrandName, ColorDisplay, PassengerNumber, TaxiModelName, TaxiTypeID, OrganizationID, Mileage, InRepair...}. */
    final Map<String, JsonObject> cars = new LinkedHashMap<>();
    /** Driver phone -&gt; plate of the car the driver is on duty with (taken out, not yet returned). */
    final Map<String, String> onDuty = new LinkedHashMap<>();
    /** TaxiTypeID -&gt; the price of a trip {StartFee, KmA, KmB, KmC, PriceAB, PriceBC, PriceMoreC, PricePerMinute}. */
    final Map<Integer, JsonObject> feeRules = new LinkedHashMap<>();
    private int nextNo = 1;

    OrderStore(BackendServer server) {
        this.server = server;
        this.store = server.store();
        JsonObject seed = AreaSeed.load(server, FILE);
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("_AuditRounds")) {
                order.addProperty("_AuditRounds", 1);
                order.add("_AuditedBy", new JsonArray());
                order.add("_Steps", new JsonArray());
            }
            add(order);
        }
        for (JsonElement e : seed.getAsJsonArray("FeeRules")) {
            feeRules.put(e.getAsJsonObject().get("TaxiTypeID").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("Cars")) {
            cars.put(e.getAsJsonObject().get("PlateNo").getAsString(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("OnDuty").entrySet()) {
            onDuty.put(e.getKey(), e.getValue().getAsString());
        }
    }

    Collection<JsonObject> all() {
        return orders.values();
    }

    void add(JsonObject order) {
        orders.put(order.get("OrderNo").getAsString(), order);
    }

    /** The phone of the driver on duty with the car, or null while it is free. */
    String dutyDriver(String plate) {
        for (Map.Entry<String, String> e : onDuty.entrySet()) {
            if (e.getValue().equals(plate)) {
                return e.getKey();
            }
        }
        return null;
    }

    boolean has(String orderNo) {
        return orderNo != null && orders.containsKey(orderNo);
    }

    JsonObject find(String orderNo) {
        JsonObject order = orderNo == null ? null : orders.get(orderNo);
        if (order == null) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    /** The orders for which the key holds the value, in store order. */
    List<JsonObject> where(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (text(o, key).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * A new order from a booking request (NewOrderNewRequest and its kin): number, type, passenger,
     * unit, times, addresses, reason and the use's name.
     */
    JsonObject draft(Call call, String prefix) {
        BackendStore.User user = caller(call);
        if (isEmpty(call.arg("UseTime"))) {
            throw new Failure("请选择用车时间");
        }
        BackendStore.Organization org = store.organization(user.organizationID);
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", prefix + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%05d", nextNo++));
        o.addProperty("Type", 1); // a user of an organisation books the unit's order (0: a personal one)
        o.addProperty("Name", call.arg("Name"));
        o.addProperty("Phone", call.arg("Phone"));
        o.addProperty("PlatformID", org.platformID);
        o.addProperty("OrganizationID", org.organizationID);
        o.addProperty("OrganizationName", org.name);
        o.addProperty("SubmitTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(now));
        o.addProperty("UseTime", call.arg("UseTime"));
        o.addProperty("ExpectedEndTime", call.arg("ExpectedEndTime"));
        o.addProperty("Begining", call.arg("Begining"));
        o.add("BgGdLon", call.args().get("BgInputLon"));
        o.add("BgGdLat", call.args().get("BgInputLat"));
        o.addProperty("End", call.arg("End"));
        o.add("EdGdLon", call.args().get("EdInputLon"));
        o.add("EdGdLat", call.args().get("EdInputLat"));
        o.addProperty("PassengerNumber", call.argInt("PassengerNumber", 1));
        o.addProperty("EvaluateStatus", 0);
        o.addProperty("PaidStatus", 0);
        o.addProperty("Remark", call.arg("Remark"));
        o.addProperty("Note", call.arg("Note"));
        o.addProperty("OrderUseMatterName", store.data.serviceTypeNames.get(String.valueOf(call.argInt("OrderUseMatter", -1))));
        o.addProperty("_Passenger", user.phone);
        o.add("_Pictures", pictures(call.args().get("FileIDs")));
        return o;
    }

    /** The caller's group that pays for the order (PaidWallet). */
    BackendStore.Group paidBy(Call call) {
        for (int id : caller(call).groupIDs) {
            if (id == call.argInt("PaidWallet", -1)) {
                return store.group(id);
            }
        }
        throw new Failure("请选择用车单位");
    }

    /** The approver of the organisation the passenger picked (Auditor). */
    BackendStore.User auditor(Call call, int organizationId) {
        for (BackendStore.User u : store.allUsers()) {
            if (u.accountId.equals(call.arg("Auditor")) && u.organizationID == organizationId) {
                return u;
            }
        }
        throw new Failure("请选择审批人");
    }

    /** FileIDs of uploaded photos as PictureInfo [{FullPath}], the picture's URL as the upload answers it. */
    JsonArray pictures(JsonElement fileIds) {
        JsonArray out = new JsonArray();
        if (fileIds != null && fileIds.isJsonArray()) {
            for (JsonElement id : fileIds.getAsJsonArray()) {
                String path = server.uploadedPath(id.getAsString());
                if (path == null) {
                    throw new Failure("图片不存在，请重新上传");
                }
                JsonObject picture = new JsonObject();
                picture.addProperty("FullPath", server.getBaseUrl() + path);
                out.add(picture);
            }
        }
        return out;
    }

    // ---- state changes

    /**
     * Stores a new order: waiting for audit when it needs one (by the auditor the passenger picked,
     * who hears of it, or by any approver of the unit when none), else for dispatch.
     */
    void submit(JsonObject order, boolean needAudit, BackendStore.User auditor) {
        order.addProperty("OrderStatus", WAITING);
        order.addProperty("OrderResult", 0);
        order.addProperty("IsNeedAudit", needAudit ? 1 : 0);
        order.addProperty("AuditStatus", needAudit ? 0 : 1);
        order.addProperty("AssignAuditor", "");
        setText(order, needAudit ? "待审核" : "待派车");
        order.addProperty("_AuditorId", "");
        order.addProperty("_AuditRounds", 1);
        order.add("_AuditedBy", new JsonArray());
        order.add("_Steps", new JsonArray());
        add(order);
        if (auditor != null) {
            awaitAudit(order, auditor);
        }
    }

    /** Hands the order to the auditor: a pending step in its log and a push to the auditor. */
    void awaitAudit(JsonObject order, BackendStore.User auditor) {
        order.addProperty("_AuditorId", auditor.accountId);
        order.addProperty("AssignAuditor", auditor.name);
        order.getAsJsonArray("_Steps").add(step(auditor.name, "", "待审核", 0));
        push(auditor.phone, "NewAuditOrderDispatch", order, null);
    }

    /** Ends the audit: passed (1) goes on to dispatch, not passed (2) ends the order; the passenger hears of it. */
    void audited(JsonObject order, int auditStatus, String remark) {
        order.addProperty("_AuditorId", "");
        order.addProperty("AuditStatus", auditStatus);
        if (auditStatus == 1) {
            setText(order, "待派车");
        } else {
            end(order, NOT_PASSED, "审核不通过", remark);
        }
        JsonObject data = new JsonObject();
        data.addProperty("AuditStatus", auditStatus);
        data.addProperty("Remark", remark);
        push(passenger(order), "OrderAuditInfo", order, data);
    }

    /** Gives the order its car and driver: the driver gets the task, the passenger the new status. */
    void dispatched(JsonObject order, JsonObject car, BackendStore.User driver) {
        if (car != null) {
            order.addProperty("PlateNo", car.get("PlateNo").getAsString());
            order.add("TaxiModelName", car.get("TaxiModelName"));
            order.addProperty("IsQRCode", number(car, "IsQRCode"));
        }
        if (driver != null) {
            order.addProperty("DriverName", driver.name);
            order.addProperty("DriverPhone", driver.phone);
        }
        setStatus(order, DISPATCHED, "已派车");
        JsonObject taxi = cars.get(text(order, "PlateNo"));
        BackendStore.User holder = store.findUser(text(order, "DriverPhone"));
        if (taxi != null && holder != null) {
            order.add("_Driver", driverInfo(holder, taxi));
            JsonObject data = new JsonObject();
            data.addProperty("DispatchType", 2);
            data.addProperty("TaxiInfoName", taxi.get("PlateNo").getAsString() + " " + taxi.get("TaxiModelName").getAsString());
            push(holder.phone, "NewOrderDispatch", order, data);
        }
        push(passenger(order), "OrderStatusChanged", order, null);
    }

    /** A status the passenger follows (on the trip, finished): set and pushed. */
    void setStatus(JsonObject order, int status, String text) {
        order.addProperty("OrderStatus", status);
        setText(order, text);
        if (status != DISPATCHED) {
            push(passenger(order), "OrderStatusChanged", order, null);
        }
    }

    /**
     * Ends the order with the result (finished, cancelled, returned, not passed) and its reason. A
     * passenger's cancel voids the order for its auditor (AuditOrderLoseEfficacy) or its driver
     * (OrderLoseEfficacy), LoseEfficacy 3.
     */
    void end(JsonObject order, int result, String text, String reason) {
        if (result == CANCELLED) {
            JsonObject lapse = new JsonObject();
            lapse.add("OrderNo", order.get("OrderNo"));
            lapse.addProperty("LoseEfficacy", 3);
            for (BackendStore.User u : store.allUsers()) {
                if (u.accountId.equals(text(order, "_AuditorId"))) {
                    store.push.push(u.phone, "AuditOrderLoseEfficacy", lapse);
                }
            }
            BackendStore.User driver = store.findUser(text(order, "DriverPhone"));
            if (driver != null) {
                lapse.addProperty("CertNo", driver.certNo);
                lapse.add("ServiceTypeID", order.get("ServiceTypeID"));
                lapse.add("ServiceTypeName", order.get("ServiceTypeName"));
                store.push.push(driver.phone, "OrderLoseEfficacy", lapse);
            }
            order.addProperty("_AuditorId", "");
        }
        order.addProperty("_Reason", reason);
        order.addProperty("OrderResult", result);
        order.addProperty("EndTime", now());
        order.addProperty("OrderStatus", ENDED);
        setText(order, text);
        if (result == FINISHED) {
            push(passenger(order), "OrderStatusChanged", order, null);
        } else if (result == CANCELLED || result == RETURNED) {
            push(passenger(order), "OrderCancled", order, null);
        }
    }

    // ---- helpers

    private void push(String phone, String cmd, JsonObject order, JsonObject data) {
        JsonObject body = data == null ? new JsonObject() : data;
        body.add("OrderInfo", wire(order));
        store.push.push(phone, cmd, body);
    }

    /** GetDriverInfo's answer: the driver, the car and its model. */
    private JsonObject driverInfo(BackendStore.User driver, JsonObject car) {
        JsonObject info = new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("CertNo", driver.certNo);
        d.addProperty("Name", driver.name);
        d.addProperty("Phone", driver.phone);
        d.addProperty("PicContent", "");
        d.addProperty("OrganizationName", store.organization(driver.organizationID).name);
        info.add("DriverInfo", d);
        JsonObject taxi = new JsonObject();
        taxi.add("PlateNo", car.get("PlateNo"));
        info.add("TaxiInfo", taxi);
        JsonObject model = new JsonObject();
        model.add("TaxiModelName", car.get("TaxiModelName"));
        info.add("TaxiModelInfo", model);
        return info;
    }

    BackendStore.User caller(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    /** The paging frame of the asked page of rows, each as sent. */
    static JsonObject page(Call call, List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject o : call.pageOf(rows)) {
            data.add(wire(o));
        }
        return call.paging(rows.size(), data);
    }

    /** A list the order keeps (_Pictures, _Destinations...), as sent; empty when it has none. */
    static JsonArray list(JsonObject order, String key) {
        return order.has(key) ? order.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    /** AuditLogInfo: the steps, and the name, time and text of the last completed one (agreed 1 or not 2). */
    static JsonObject auditLog(JsonObject order) {
        JsonObject log = new JsonObject();
        JsonArray steps = list(order, "_Steps");
        for (JsonElement e : steps) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("Complete").getAsInt() != 0) {
                log.add("Name", s.get("Name"));
                log.add("AuditTime", s.get("Time"));
                log.add("Remark", s.get("Text"));
            }
        }
        log.add("Steps", steps);
        return log;
    }

    static JsonObject step(String name, String time, String text, int complete) {
        JsonObject step = new JsonObject();
        step.addProperty("Name", name);
        step.addProperty("Time", time);
        step.addProperty("Text", text);
        step.addProperty("Complete", complete);
        return step;
    }

    private static void setText(JsonObject order, String text) {
        order.addProperty("OrderStatusStr", text);
        order.addProperty("NewOrderStatusStr", text);
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String passenger(JsonObject order) {
        return text(order, "_Passenger");
    }

    /** A member as text; "" when missing or null. */
    static String text(JsonObject order, String key) {
        JsonElement e = order.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A member as a number; 0 when missing, null or empty. */
    static int number(JsonObject order, String key) {
        String text = text(order, key);
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    static int status(JsonObject order) {
        return number(order, "OrderStatus");
    }

    /** The order as sent (GetOrderResponse): without the server's own keys. */
    static JsonObject wire(JsonObject order) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
