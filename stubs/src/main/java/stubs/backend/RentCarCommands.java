// Stand-in for the app's backend: the rent-car commands (fixed-price cars and the rent order), which can't be had.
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
 * Renting a car: the cars offered at a fixed price, filtered, sorted and paged
 * (QueryRentCarFixedPriceStan), and a rent order for one of them (NewRentCarOrder), kept in the
 * store's shared order list so My trips shows it. Seeded from backend-rentcar.json.
 */
final class RentCarCommands {

    private static final String FILE = "/backend-rentcar.json";

    private final BackendStore store;
    private final List<JsonObject> cars = new ArrayList<>();
    private int nextNo = 1;

    private RentCarCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("Cars")) {
            cars.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        RentCarCommands c = new RentCarCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("QueryRentCarFixedPriceStan", c::query);
        server.register("NewRentCarOrder", c::newOrder);
    }

    /**
     * QueryRentCarFixedPriceStanRequest {PlatformID, OrganizationID, TaxiTypeID (-1 = any),
     * ServiceTypeID, OrderBy ("" price ascending, "1" price descending, "coty asc|desc"), PageSize,
     * PageNumber}: one page of the matching cars.
     */
    private Object query(Call call) {
        int platformId = call.argInt("PlatformID", -1);
        int organizationId = call.argInt("OrganizationID", -1);
        int taxiTypeId = call.argInt("TaxiTypeID", -1);
        String serviceType = call.arg("ServiceTypeID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : cars) {
            if ((platformId <= 0 || car.get("PlatformID").getAsInt() == platformId)
                    && (organizationId <= 0 || car.get("OrganizationID").getAsInt() == organizationId)
                    && (taxiTypeId <= 0 || car.get("TaxiTypeID").getAsInt() == taxiTypeId)
                    && (serviceType == null || serviceType.isEmpty() || car.get("ServiceTypeID").getAsString().equals(serviceType))) {
                found.add(car);
            }
        }
        String orderBy = call.arg("OrderBy") == null ? "" : call.arg("OrderBy");
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> o.get("FixedPrice").getAsDouble());
        Comparator<JsonObject> byCoty = Comparator.comparingInt(o -> Integer.parseInt(o.get("Coty").getAsString()));
        switch (orderBy) {
            case "1":
                found.sort(byPrice.reversed());
                break;
            case "coty asc":
                found.sort(byCoty);
                break;
            case "coty desc":
                found.sort(byCoty.reversed());
                break;
            default:
                found.sort(byPrice);
                break;
        }
        int size = Math.max(1, call.argInt("PageSize", 20));
        int page = Math.max(1, call.argInt("PageNumber", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject d = found.get(i).deepCopy();
            d.remove("PlatformID");
            data.add(d);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalSize", found.size());
        answer.addProperty("TotalPage", (found.size() + size - 1) / size);
        answer.addProperty("PageSize", size);
        answer.addProperty("PageNumber", page);
        answer.add("Data", data);
        return answer;
    }

    /**
     * NewOrderNewRequest of a rental: the car is the one of BillingRuleID, paid by one of the
     * caller's groups; the order waits for audit when the group requires it.
     */
    private Object newOrder(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        if (isEmpty(call.arg("UseTime"))) {
            throw new Failure("请选择用车时间");
        }
        if (isEmpty(call.arg("Begining"))) {
            throw new Failure("请选择出发地");
        }
        JsonObject car = null;
        for (JsonObject c : cars) {
            if (c.get("BillingRuleID").getAsInt() == call.argInt("BillingRuleID", -1)) {
                car = c;
            }
        }
        if (car == null) {
            throw new Failure("请选择车辆");
        }
        BackendStore.Group group = null;
        for (int id : user.groupIDs) {
            if (id == call.argInt("PaidWallet", -1)) {
                group = store.group(id);
            }
        }
        if (group == null) {
            throw new Failure("请选择用车单位");
        }
        boolean needAudit = group.bOrderIsJoinAudit == 1;
        BackendStore.Organization org = store.organization(user.organizationID);
        String now = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
        String orderNo = "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", nextNo++);

        JsonObject o = new JsonObject();
        o.addProperty("OrderNo", orderNo);
        o.addProperty("OrderStatus", 0);
        o.addProperty("OrderResult", 0);
        o.addProperty("OrderStatusStr", needAudit ? "待审核" : "待派车");
        o.addProperty("NewOrderStatusStr", needAudit ? "待审核" : "待派车");
        o.addProperty("ServiceTypeID", car.get("ServiceTypeID").getAsString());
        o.addProperty("ServiceTypeName", car.get("ServiceTypeName").getAsString());
        o.addProperty("OrderUseMatter", call.argInt("OrderUseMatter", -1));
        o.addProperty("Name", call.arg("Name"));
        o.addProperty("Phone", call.arg("Phone"));
        o.addProperty("PlatformID", org.platformID);
        o.addProperty("OrganizationID", org.organizationID);
        o.addProperty("OrganizationName", org.name);
        o.addProperty("SubmitTime", now);
        o.addProperty("UseTime", call.arg("UseTime"));
        o.addProperty("ExpectedEndTime", call.arg("ExpectedEndTime"));
        o.addProperty("Begining", call.arg("Begining"));
        o.add("BgGdLon", call.args().get("BgInputLon"));
        o.add("BgGdLat", call.args().get("BgInputLat"));
        o.addProperty("End", call.arg("End"));
        o.add("EdGdLon", call.args().get("EdInputLon"));
        o.add("EdGdLat", call.args().get("EdInputLat"));
        o.addProperty("TaxiTypeID", car.get("TaxiTypeID").getAsInt());
        o.addProperty("TaxiTypeName", car.get("TaxiTypeName").getAsString());
        o.addProperty("PassengerNumber", call.argInt("PassengerNumber", 1));
        o.addProperty("BillingRuleID", car.get("BillingRuleID").getAsInt());
        o.addProperty("FixedPrice", car.get("FixedPrice").getAsDouble());
        o.addProperty("IsNeedAudit", needAudit ? 1 : 0);
        o.addProperty("AuditStatus", needAudit ? 0 : 1);
        o.addProperty("EvaluateStatus", 0);
        o.addProperty("PaidStatus", 0);
        o.addProperty("Remark", call.arg("Remark"));
        o.addProperty("Note", call.arg("Note"));
        o.addProperty("_Passenger", user.phone);
        store.orders.add(o);

        JsonObject answer = new JsonObject();
        answer.addProperty("OrderNo", orderNo);
        answer.addProperty("IsNeedAudit", needAudit ? 1 : 0);
        call.setRemark("提交成功");
        return answer;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
