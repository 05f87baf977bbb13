// Stand-in for the app's backend: the rent-car commands (fixed-price cars and the rent order), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Renting a car: the cars offered at a fixed price, filtered, sorted and paged
 * (QueryRentCarFixedPriceStan), one by its price rule (QueryRentCarFixedPriceStanByNo), and a
 * rent order for one of them (NewRentCarOrder, NewSelfDriveOrder), kept in the {@link OrderStore}.
 * Seeded from backend-rentcar.json.
 */
final class RentCarCommands {

    private static final String FILE = "/backend-rentcar.json";

    private final BackendStore store;

    private RentCarCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("Cars")) {
            store.rentCars.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        RentCarCommands c = new RentCarCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("QueryRentCarFixedPriceStan", c::query);
        server.register("NewRentCarOrder", c::newOrder);
        server.register("NewSelfDriveOrder", c::newOrder);
        server.register("QueryRentCarFixedPriceStanByNo", c::car);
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
        for (JsonObject car : store.rentCars) {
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

    /** QueryRentCarFixedPriceStanByNoRequest {BillingRuleID}: the car offered at that price, as CarInfo. */
    private Object car(Call call) {
        JsonObject car = car(call.argInt("BillingRuleID", -1));
        car.remove("PlatformID");
        return car;
    }

    /** The car offered under the billing rule, a copy. */
    private JsonObject car(int billingRuleId) {
        for (JsonObject c : store.rentCars) {
            if (c.get("BillingRuleID").getAsInt() == billingRuleId) {
                return c.deepCopy();
            }
        }
        throw new Failure("请选择车辆");
    }

    /**
     * NewOrderNewRequest of a rental with a driver (NewRentCarOrder) or self-driven
     * (NewSelfDriveOrder): the car is the one of BillingRuleID, paid by one of the caller's groups;
     * the order waits for audit by the approver picked (Auditor) when the group requires it.
     */
    private Object newOrder(Call call) {
        JsonObject o = store.orders.draft(call, "R");
        if (OrderStore.isEmpty(call.arg("Begining"))) {
            throw new Failure("请选择出发地");
        }
        JsonObject car = car(call.argInt("BillingRuleID", -1));
        BackendStore.Group group = store.orders.paidBy(call);
        boolean needAudit = group.bOrderIsJoinAudit == 1;
        BackendStore.User auditor = needAudit ? store.orders.auditor(call, group.organizationID) : null;
        o.addProperty("ServiceTypeID", car.get("ServiceTypeID").getAsString());
        o.addProperty("ServiceTypeName", car.get("ServiceTypeName").getAsString());
        o.addProperty("OrderUseMatter", call.argInt("OrderUseMatter", -1));
        o.addProperty("TaxiTypeID", car.get("TaxiTypeID").getAsInt());
        o.addProperty("TaxiTypeName", car.get("TaxiTypeName").getAsString());
        o.addProperty("BillingRuleID", car.get("BillingRuleID").getAsInt());
        o.addProperty("FixedPrice", car.get("FixedPrice").getAsDouble());
        o.addProperty("IsNeedDriver", "NewSelfDriveOrder".equals(call.getCmd()) ? 0 : 1);
        car.remove("PlatformID");
        o.add("_Car", car);
        store.orders.submit(o, needAudit, auditor);

        JsonObject answer = new JsonObject();
        answer.addProperty("OrderNo", o.get("OrderNo").getAsString());
        answer.addProperty("IsNeedAudit", needAudit ? 1 : 0);
        call.setRemark("提交成功");
        return answer;
    }
}
