// Stand-in for the app's backend: what the booking forms offer to choose (rental cars, cars of other units, saved passengers), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The choices of the booking forms: the social rental cars of the lease channels, filtered, priced
 * for the booked days and paged (GetRentCarList); the cars that other units of the platform supply
 * for a cross-unit request, nearest first, with their dispatchers (AcrossUnitsChooseCar); and a
 * user's saved passengers (GetLovedUser, SetLovedUser, DelLovedUser). Seeded from
 * backend-booking-choice.json; changes live in memory only.
 */
final class BookingChoiceCommands {

    private static final String FILE = "/backend-booking-choice.json";

    private final BackendStore store;
    private final List<JsonObject> rentCars = new ArrayList<>();
    private final List<JsonObject> supplyCars = new ArrayList<>();
    /** Saved passengers, newest first, each with the owner's phone as UserId. */
    private final List<JsonObject> lovedUsers = new ArrayList<>();

    private BookingChoiceCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("RentCars")) {
            rentCars.add(e.getAsJsonObject());
            store.rentCars.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("SupplyCars")) {
            supplyCars.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("LovedUsers")) {
            lovedUsers.add(e.getAsJsonObject());
        }
    }

    static void register(BackendServer server) {
        BookingChoiceCommands c = new BookingChoiceCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("GetRentCarList", c::rentCars);
        server.register("AcrossUnitsChooseCar", c::supplyUnits);
        server.register("GetLovedUser", c::lovedUsers);
        server.register("SetLovedUser", c::saveLovedUser);
        server.register("DelLovedUser", c::clearLovedUsers);
    }

    /**
     * GetRentCarListRequest {PlatformID, ServiceTypeID ("1" with driver, else self-drive),
     * SubmitOrganizationID (channel), SubmitServiceID, TaxiModelId, Gearbox (-1 = any), OrderBy (""
     * cheapest first, "1" dearest first), UseTime, ExpectedEndTime, PageNumber, PageSize}: one page
     * of the cars, each priced for the booked time: the days begun at the day price, and with a
     * driver the fixed price plus the minutes over its service time.
     */
    private Object rentCars(Call call) {
        boolean withDriver = "1".equals(call.arg("ServiceTypeID"));
        String channel = call.arg("SubmitOrganizationID");
        int service = call.argInt("SubmitServiceID", -1);
        int taxiType = call.argInt("TaxiModelId", -1);
        int gearbox = call.argInt("Gearbox", -1);
        long minutes = minutes(call.arg("UseTime"), call.arg("ExpectedEndTime"));
        long days = Math.max(1, (minutes + 1439) / 1440);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : rentCars) {
            if (car.get("PlatformID").getAsInt() == call.argInt("PlatformID", -1)
                    && car.get("WithDriver").getAsBoolean() == withDriver
                    && (channel == null || channel.isEmpty() || car.get("ChannelID").getAsString().equals(channel))
                    && (service <= 0 || car.get("ServiceTypeID").getAsInt() == service)
                    && (taxiType <= 0 || car.get("TaxiTypeID").getAsInt() == taxiType)
                    && (gearbox <= 0 || car.get("Gearbox").getAsInt() == gearbox)) {
                found.add(car);
            }
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> o.get("AveDayPrice").getAsDouble());
        found.sort("1".equals(call.arg("OrderBy")) ? byPrice.reversed() : byPrice);
        JsonArray data = new JsonArray();
        for (JsonObject car : call.pageOf(found)) {
            JsonObject d = car.deepCopy();
            d.remove("PlatformID");
            d.remove("WithDriver");
            d.remove("ChannelID");
            d.remove("Gearbox");
            d.addProperty("RentDaysCount", String.valueOf(days));
            d.addProperty("AllDaysPrice", car.get("AveDayPrice").getAsDouble() * days);
            if (withDriver) {
                long over = Math.max(0, minutes - car.get("ServiceTime").getAsLong());
                double overFee = over * car.get("OverTimePerMin").getAsDouble();
                d.addProperty("OverTime", String.valueOf(over));
                d.addProperty("OverFee", String.format(Locale.CHINA, "%.2f", overFee));
                d.addProperty("EstimatePrice", car.get("FixedPrice").getAsDouble() + overFee);
            }
            data.add(d);
        }
        return call.paging(found.size(), data);
    }

    /** The minutes from use to end time ("yyyy/MM/dd HH:mm:ss"). */
    private static long minutes(String useTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        try {
            return (format.parse(endTime).getTime() - format.parse(useTime).getTime()) / 60_000L;
        } catch (ParseException | NullPointerException e) {
            throw new Failure("请选择用车时间");
        }
    }

    /**
     * AcrossUnitsChooseCarRequest {PlatformID, groupid, ServiceTypeID, BgInputLon, BgInputLat}: the
     * units of the platform other than the caller's that supply cars for the service type, each
     * with its cars nearest the start first and the unit's dispatchers; units nearest first.
     */
    private Object supplyUnits(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        if (!user.groupIDs.contains(call.argInt("groupid", -1))) {
            throw new Failure("请选择用车单位");
        }
        double lon = call.args().has("BgInputLon") ? call.args().get("BgInputLon").getAsDouble() : 0;
        double lat = call.args().has("BgInputLat") ? call.args().get("BgInputLat").getAsDouble() : 0;
        String service = call.arg("ServiceTypeID");
        List<JsonObject> units = new ArrayList<>();
        for (BackendStore.Organization org : store.data.organizations) {
            if (org.platformID != call.argInt("PlatformID", -1) || org.organizationID == user.organizationID) {
                continue;
            }
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject car : supplyCars) {
                if (car.get("OrganizationID").getAsInt() == org.organizationID && serves(car, service)) {
                    JsonObject c = new JsonObject();
                    for (String key : new String[]{"ID", "PlateNo", "TaxiModelName", "TaxiTypeName", "Fee"}) {
                        c.add(key, car.get(key));
                    }
                    c.addProperty("_Km", kilometres(lon, lat, car.get("Lon").getAsDouble(), car.get("Lat").getAsDouble()));
                    c.addProperty("Distance", String.format(Locale.CHINA, "%.1f公里", c.get("_Km").getAsDouble()));
                    cars.add(c);
                }
            }
            if (cars.isEmpty()) {
                continue;
            }
            cars.sort(Comparator.comparingDouble(c -> c.get("_Km").getAsDouble()));
            JsonObject unit = new JsonObject();
            unit.addProperty("OrganizationName", org.name);
            unit.addProperty("_Km", cars.get(0).get("_Km").getAsDouble());
            JsonArray taxis = new JsonArray();
            for (JsonObject c : cars) {
                c.remove("_Km");
                taxis.add(c);
            }
            unit.add("TaxiInfos", taxis);
            JsonArray dispatchers = new JsonArray();
            for (BackendStore.User u : store.allUsers()) {
                if (u.organizationID == org.organizationID && ("5".equals(u.userRole) || "7".equals(u.userRole))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("UserID", u.phone);
                    d.addProperty("Name", u.name);
                    dispatchers.add(d);
                }
            }
            unit.add("Dispatchers", dispatchers);
            units.add(unit);
        }
        units.sort(Comparator.comparingDouble(u -> u.get("_Km").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject unit : units) {
            unit.remove("_Km");
            out.add(unit);
        }
        return out;
    }

    /** Whether the car serves the service type; any car when none is asked. */
    private static boolean serves(JsonObject car, String service) {
        for (JsonElement id : car.getAsJsonArray("ServiceTypeIDs")) {
            if (id.getAsString().equals(service)) {
                return true;
            }
        }
        return service == null || service.isEmpty();
    }

    /** Great-circle distance in kilometres. */
    private static double kilometres(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** No Args: the caller's saved passengers {LovedName, LovedPhone}, newest first. */
    private Object lovedUsers(Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject u : lovedUsers) {
            if (u.get("UserId").getAsString().equals(call.getSession().getUserId())) {
                JsonObject d = u.deepCopy();
                d.remove("UserId");
                out.add(d);
            }
        }
        return out;
    }

    /** ContactInfo {LovedName, LovedPhone}: saved first; an earlier entry of the same phone gives way. */
    private Object saveLovedUser(Call call) {
        String phone = call.arg("LovedPhone") == null ? "" : call.arg("LovedPhone").replace(" ", "");
        if (call.arg("LovedName") == null || call.arg("LovedName").trim().isEmpty() || phone.length() != 11) {
            throw new Failure("请输入联系人姓名和手机号");
        }
        lovedUsers.removeIf(u -> u.get("UserId").getAsString().equals(call.getSession().getUserId())
                && u.get("LovedPhone").getAsString().equals(phone));
        JsonObject u = new JsonObject();
        u.addProperty("UserId", call.getSession().getUserId());
        u.addProperty("LovedName", call.arg("LovedName").trim());
        u.addProperty("LovedPhone", phone);
        lovedUsers.add(0, u);
        call.setRemark("保存成功");
        return null;
    }

    /** No Args: forgets all of the caller's saved passengers. */
    private Object clearLovedUsers(Call call) {
        lovedUsers.removeIf(u -> u.get("UserId").getAsString().equals(call.getSession().getUserId()));
        call.setRemark("清空成功");
        return null;
    }
}
