// Stand-in for the app's backend: the vehicle commands of DriverOrderManagement.ashx.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The cars of the {@link OrderStore} of each organisation, on duty (DutyStatus 1, with the driver
 * who took it out and has not yet returned it) or free (0), and the drivers' head pictures (seeded
 * from backend-vehicle.json).
 */
final class VehicleCommands {

    private static final String FILE = "/backend-vehicle.json";

    private final BackendStore store;
    private final JsonObject pictures;

    private VehicleCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        pictures = seed.getAsJsonObject("DriverPictures");
    }

    static void register(BackendServer server) {
        VehicleCommands c = new VehicleCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("GetRelevantVehc", c::relevantVehicles);
    }

    /** GetRelevantVehcRequest {DutyStatus}: the vehicles of the driver's organisation in that state. */
    private Object relevantVehicles(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        if (!user.isDriver) {
            throw new Failure("您不是司机，无法查看车辆");
        }
        int dutyStatus = call.argInt("DutyStatus", 0);
        BackendStore.Organization org = store.organization(user.organizationID);
        JsonArray out = new JsonArray();
        for (JsonObject v : store.orders.cars.values()) {
            String holder = store.orders.dutyDriver(v.get("PlateNo").getAsString());
            if (v.get("OrganizationID").getAsInt() != user.organizationID || (holder == null ? 0 : 1) != dutyStatus) {
                continue;
            }
            BackendStore.User driver = holder == null ? null : store.findUser(holder);
            JsonObject d = new JsonObject();
            d.addProperty("DutyStatus", dutyStatus);
            d.add("PlateNo", v.get("PlateNo"));
            d.addProperty("DriverName", driver == null ? "" : driver.name);
            d.addProperty("DriverPhone", driver == null ? "" : driver.phone);
            d.addProperty("OrganName", org == null ? "" : org.name);
            d.addProperty("PicContent", driver == null || !pictures.has(driver.phone) ? "" : pictures.get(driver.phone).getAsString());
            out.add(d);
        }
        return out;
    }
}
