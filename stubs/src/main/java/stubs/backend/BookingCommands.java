// Stand-in for the app's backend: the booking commands of PassengerOrderManagement.ashx, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Booking an official car: the dispatch rules per car type (GetConfPieRule), the caller's last
 * order (GetLastOrderInfo), its recent addresses (GetLastAddress) and reasons (QueryOrderRemark)
 * and a new order (NewOrder), checked against the caller's groups and
 * rights and kept in the store's shared order list. Seeded from backend-booking.json.
 */
final class BookingCommands {

    private static final String FILE = "/backend-booking.json";

    private final BackendStore store;
    private final JsonArray pieRules;
    private int nextNo = 1;

    private BookingCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        this.pieRules = seed.getAsJsonArray("PieRules");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ServiceTypeNames").entrySet()) {
            store.data.serviceTypeNames.put(e.getKey(), e.getValue().getAsString());
        }
    }

    static void register(BackendServer server) {
        BookingCommands c = new BookingCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("GetConfPieRule", c::pieRules);
        server.register("GetLastOrderInfo", c::lastOrder);
        server.register("NewOrder", c::newOrder);
        server.register("GetLastAddress", c::lastAddresses);
        server.register("QueryOrderRemark", c::remarks);
    }

    /** GetConfPieRuleRequest {platformid}: the platform's rules, one per car type. */
    private Object pieRules(Call call) {
        int platformId = call.argInt("platformid", -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : pieRules) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("PlatformID").getAsInt() == platformId) {
                JsonObject d = r.deepCopy();
                d.remove("PlatformID");
                out.add(d);
            }
        }
        return out;
    }

    /** No Args: what the caller chose in the last order booked here, or no data. */
    private Object lastOrder(Call call) {
        for (JsonObject o : newestFirst(call)) {
            if (o.has("_LastOrderInfo")) {
                return o.get("_LastOrderInfo").deepCopy();
            }
        }
        return null;
    }

    /**
     * GetLastAddressRequest {OrganizationID, PlatformID, City}: the start and end addresses of the
     * caller's orders booked here in that city, newest first, each address once.
     */
    private Object lastAddresses(Call call) {
        String city = call.arg("City");
        JsonArray begin = new JsonArray();
        JsonArray end = new JsonArray();
        for (JsonObject o : newestFirst(call)) {
            addAddress(begin, o, "Begining", "BgGdLon", "BgGdLat", city);
            addAddress(end, o, "End", "EdGdLon", "EdGdLat", city);
        }
        JsonObject answer = new JsonObject();
        answer.add("BeginList", begin);
        answer.add("EndList", end);
        return answer;
    }

    /** Adds the order's address ("province--city--name--number") when it lies in the city and is new to the list. */
    private static void addAddress(JsonArray list, JsonObject order, String key, String lon, String lat, String city) {
        String address = OrderStore.text(order, key);
        String[] parts = address.split("--");
        if (parts.length < 2 || !parts[1].equals(city)) {
            return;
        }
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("Address").getAsString().equals(address)) {
                return;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("Address", address);
        a.add("GdLon", order.get(lon));
        a.add("GdLat", order.get(lat));
        list.add(a);
    }

    /** QueryOrderRemarkRequest {UserId}: the reasons the caller gave in orders booked here, newest first, each once. */
    private Object remarks(Call call) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject o : newestFirst(call)) {
            if (!OrderStore.text(o, "Remark").isEmpty() && seen.add(o.get("Remark").getAsString())) {
                JsonObject r = new JsonObject();
                r.addProperty("Remark", o.get("Remark").getAsString());
                out.add(r);
            }
        }
        return out;
    }

    /** NewOrderNewRequest: checks it as the server would, stores the order and answers its number. */
    private Object newOrder(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        JsonObject o = store.orders.draft(call, "B");
        BackendStore.Group group = store.orders.paidBy(call);
        int useMatter = call.argInt("OrderUseMatter", -1);
        JsonObject right = store.data.rights.get(String.valueOf(useMatter));
        if (right == null || !user.serviceTypes.contains(useMatter)) {
            throw new Failure("您没有该用车类型的权限");
        }
        JsonObject taxiType = null;
        int taxiTypeId = call.argInt("TaxiTypeID", -1);
        for (JsonElement t : BackendStore.pick(store.data.taxiTypes, right.getAsJsonArray("TaxiTypes"), "ID")) {
            if (t.getAsJsonObject().get("ID").getAsInt() == taxiTypeId) {
                taxiType = t.getAsJsonObject();
            }
        }
        if (taxiType == null) {
            throw new Failure("请选择车型");
        }
        int passengers = call.argInt("PassengerNumber", -1);
        if (passengers < 1 || passengers > taxiType.get("MaxPassengers").getAsInt()) {
            throw new Failure("乘车人数超出车型核载人数");
        }
        if (OrderStore.isEmpty(call.arg("Remark"))) {
            throw new Failure("请填写用车事由");
        }
        BackendStore.User auditor = group.bOrderIsJoinAudit == 1 ? store.orders.auditor(call, group.organizationID) : null;
        boolean needAudit = auditor != null;
        o.addProperty("ServiceTypeID", call.arg("ServiceTypeID"));
        o.addProperty("ServiceTypeName", store.data.serviceTypeNames.get(String.valueOf(useMatter)));
        o.addProperty("OrderUseMatter", useMatter);
        o.add("ExceptKm", call.args().get("ExceptKm"));
        o.add("ExceptMin", call.args().get("ExceptMin"));
        o.addProperty("TaxiTypeID", taxiTypeId);
        o.addProperty("TaxiTypeName", taxiType.get("TaxiTypeName").getAsString());
        o.addProperty("PassengerNumber", passengers);

        JsonObject last = new JsonObject();
        last.addProperty("GroupId", group.groupID);
        last.addProperty("GroupName", group.groupName);
        last.addProperty("TaxiTypeID", taxiTypeId);
        last.addProperty("TaxiTypeName", taxiType.get("TaxiTypeName").getAsString());
        last.addProperty("VehcTypeId", useMatter);
        last.addProperty("VehcTypeName", store.data.serviceTypeNames.get(String.valueOf(useMatter)));
        last.addProperty("PassengerNumber", passengers);
        last.addProperty("Name", call.arg("Name"));
        last.addProperty("Phone", call.arg("Phone"));
        last.addProperty("AuditorId", needAudit ? auditor.accountId : "");
        last.addProperty("AuditorName", needAudit ? auditor.name : "");
        o.add("_LastOrderInfo", last);
        store.orders.submit(o, needAudit, auditor);

        JsonObject answer = new JsonObject();
        answer.addProperty("OrderNo", o.get("OrderNo").getAsString());
        answer.addProperty("IsNeedAudit", needAudit ? 1 : 0);
        answer.addProperty("CountDown", 0);
        call.setRemark("提交成功");
        return answer;
    }

    /** The caller's orders, the newest first. */
    private List<JsonObject> newestFirst(Call call) {
        List<JsonObject> mine = store.orders.where("_Passenger", call.getSession().getUserId());
        Collections.reverse(mine);
        return mine;
    }
}
