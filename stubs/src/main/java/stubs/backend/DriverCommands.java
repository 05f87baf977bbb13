// Stand-in for the app's backend: the driver task commands of DriverOrderManagement.ashx and the
// driver configuration of DriverSoftManagement.ashx, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.OrderStore.DISPATCHED;
import static stubs.backend.OrderStore.ENDED;
import static stubs.backend.OrderStore.ON_TRIP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tasks of the {@link OrderStore} dispatched to drivers and the cars of their units they take out.
 * A driver starts duty with a task's car (task 1 dispatched -&gt; 4 on the trip), finishes the trip
 * (4 -&gt; 6 with result 8), may move the expected end of a running trip up to two hours later
 * once, and goes off duty by returning the car with its fuel, cleanliness and mileage. Who is on
 * duty with which car is the order store's; the drivers are seeded from backend-driver.json;
 * changes live in memory only.
 */
final class DriverCommands {

    private static final String FILE = "/backend-driver.json";
    private static final long MAX_DELAY_MILLIS = 2 * 3600_000L;

    private final BackendStore store;
    private final OrderStore orders;
    private final Map<String, JsonObject> cars;
    /** Driver phone -&gt; plate of the car the driver is on duty with (the store's, which vehicle management shows). */
    private final Map<String, String> onDuty;
    /** Order number -&gt; the accepted delay {ID, OldEndTime, NewEndTime, Remark}. */
    private final Map<String, JsonObject> delays = new HashMap<>();
    private final JsonObject configuration;
    private int nextDelayId = 1;

    private DriverCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        this.orders = store.orders;
        this.cars = orders.cars;
        this.onDuty = orders.onDuty;
        configuration = seed.getAsJsonObject("Configuration");
    }

    static void register(BackendServer server) {
        DriverCommands c = new DriverCommands(server.store(), AreaSeed.load(server, FILE));
        server.register("GetUnfinishOrdersNew", c::unfinishedOrders);
        server.register("QueryDriverWorkStatus", c::workStatus);
        server.register("GetOrderDes", c::destinations);
        server.register("DriverDutyStart", c::dutyStart);
        server.register("GetOrderDelay", c::orderDelay);
        server.register("DelayOrder", c::delayOrder);
        server.register("FinishOrder", c::finishOrder);
        server.register("VehicleMileageAppLast", c::lastMileage);
        server.register("DriverOffDuty", c::offDuty);
        server.register("GetConfigurationParameter", call -> c.configuration.deepCopy());
    }

    /** No Args: the caller's tasks not yet finished (dispatched or on the trip), by use time. */
    private Object unfinishedOrders(Call call) {
        String phone = call.getSession().getUserId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.where("DriverPhone", phone)) {
            int status = OrderStore.status(o);
            if (status >= DISPATCHED && status < ENDED) {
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
     * QueryDriverWorkStatusRequest {Phone, CertNo}: DriverWorkStatus 1 with the car taken out and
     * the running trip (OrderInfo, absent once the trip is finished) while on duty; else 0 with the
     * cars that can be taken out.
     */
    private Object workStatus(Call call) {
        BackendStore.User driver = driver(call);
        if (call.arg("Phone") != null && !call.arg("Phone").equals(driver.phone)) {
            throw new Failure("只能查询本人的出车状态");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("CertNo", driver.certNo);
        String plate = onDuty.get(driver.phone);
        if (plate != null) {
            answer.addProperty("DriverWorkStatus", 1);
            answer.add("BindedWorkTaxi", carInfo(cars.get(plate)));
            JsonObject trip = runningTrip(driver.phone);
            if (trip != null) {
                answer.add("OrderInfo", OrderStore.wire(trip));
            }
        } else {
            answer.addProperty("DriverWorkStatus", 0);
            JsonArray free = new JsonArray();
            for (JsonObject car : cars.values()) {
                if (car.get("OrganizationID").getAsInt() == driver.organizationID && !car.get("InRepair").getAsBoolean()
                        && !onDuty.containsValue(car.get("PlateNo").getAsString())) {
                    free.add(carInfo(car));
                }
            }
            answer.add("BindableWorkTaxis", free);
        }
        return answer;
    }

    /** GetOrderDestinationRequest {OrderNo}: the via points of one of the caller's tasks as "descs". */
    private Object destinations(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("descs", OrderStore.list(ownOrder(call), "_Destinations"));
        return answer;
    }

    /**
     * DriverDutyStartRequest {CertNo, PlateNo, OrderNo}: takes the task's car out and starts the
     * trip (its get-on time). Result 3 when the driver is already on duty (with that car and trip),
     * Result 2 when another driver has the car (with that driver's name and phone).
     */
    private Object dutyStart(Call call) {
        BackendStore.User driver = driver(call);
        JsonObject order = ownOrder(call);
        if (OrderStore.status(order) != DISPATCHED) {
            throw new Failure("任务已" + OrderStore.text(order, "OrderStatusStr") + "，不能出车");
        }
        String plate = call.arg("PlateNo");
        JsonObject car = plate == null ? null : cars.get(plate);
        if (car == null || !plate.equals(OrderStore.text(order, "PlateNo"))) {
            throw new Failure("车辆与任务不符");
        }
        if (car.get("InRepair").getAsBoolean()) {
            throw new Failure("车辆" + plate + "正在维修，不能出车");
        }
        JsonObject answer = new JsonObject();
        String current = onDuty.get(driver.phone);
        if (current != null) {
            JsonObject trip = runningTrip(driver.phone);
            if (trip != null) {
                answer.add("OrderInfo", OrderStore.wire(trip));
            }
            answer.addProperty("PlateNo", current);
            call.setResult(3);
            call.setRemark("您有未完成的任务，请先完成再执行新任务");
            return answer;
        }
        String holder = orders.dutyDriver(plate);
        if (holder != null) {
            BackendStore.User other = store.findUser(holder);
            answer.addProperty("PlateNo", plate);
            answer.addProperty("DriverName", other.name);
            answer.addProperty("DriverPhone", other.phone);
            call.setResult(2);
            call.setRemark("车辆" + plate + "正由" + other.name + "使用，请联系其还车");
            return answer;
        }
        onDuty.put(driver.phone, plate);
        order.addProperty("DepartureTime", OrderStore.now());
        order.add("GetonTime", order.get("DepartureTime"));
        orders.setStatus(order, ON_TRIP, "行程中");
        answer.addProperty("PlateNo", plate);
        answer.addProperty("DriverName", driver.name);
        answer.addProperty("DriverPhone", driver.phone);
        answer.add("OrderInfo", OrderStore.wire(order));
        call.setRemark("出车成功");
        return answer;
    }

    /** GetOrderDelayRequest {OrderNo}: ID "0" while no delay was accepted, and the end time. */
    private Object orderDelay(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject delay = delays.get(order.get("OrderNo").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("ID", delay == null ? "0" : delay.get("ID").getAsString());
        answer.add("OldEndTime", order.get("ExpectedEndTime"));
        return answer;
    }

    /** DelayOrderRequest {OrderNo, NewEndTime, Remark}: once per trip, at most two hours later. */
    private Object delayOrder(Call call) {
        JsonObject order = ownOrder(call);
        String orderNo = order.get("OrderNo").getAsString();
        if (OrderStore.status(order) != ON_TRIP) {
            throw new Failure("行程未开始或已结束，不能申请延时");
        }
        if (delays.containsKey(orderNo)) {
            throw new Failure("该任务已申请过延时还车");
        }
        String remark = call.arg("Remark");
        if (remark == null || remark.trim().isEmpty()) {
            throw new Failure("请说明延迟还车原因");
        }
        String oldEnd = order.get("ExpectedEndTime").getAsString();
        String newEnd = call.arg("NewEndTime");
        long later = time(newEnd) - time(oldEnd);
        if (later <= 0 || later > MAX_DELAY_MILLIS) {
            throw new Failure("延迟还车时间须在原结束时间后两小时内");
        }
        JsonObject delay = new JsonObject();
        delay.addProperty("ID", String.valueOf(nextDelayId++));
        delay.addProperty("OldEndTime", oldEnd);
        delay.addProperty("NewEndTime", newEnd);
        delay.addProperty("Remark", remark);
        delays.put(orderNo, delay);
        order.addProperty("ExpectedEndTime", newEnd);
        call.setRemark("延时还车申请已提交");
        return null;
    }

    /**
     * FinishOrderRequest {CertNo, Phone, PlateNo, OrderNo, Input*...}: ends the running trip with its
     * minutes, km (from the start to the position sent) and amount.
     */
    private Object finishOrder(Call call) {
        BackendStore.User driver = driver(call);
        JsonObject order = ownOrder(call);
        if (OrderStore.status(order) != ON_TRIP || !OrderStore.text(order, "PlateNo").equals(onDuty.get(driver.phone))) {
            throw new Failure("行程未开始或已结束");
        }
        order.addProperty("ArriveTime", OrderStore.now());
        if (call.args().has("InputLon")) {
            JsonObject at = new JsonObject();
            at.add("GDLon", call.args().get("InputLon"));
            at.add("GDLat", call.args().get("InputLat"));
            at.addProperty("GpsTime", OrderStore.now());
            if (!order.has("_Gps")) {
                order.add("_Gps", new JsonArray());
            }
            order.getAsJsonArray("_Gps").add(at);
        }
        OrderCommands.recordFigures(orders, order);
        orders.end(order, OrderStore.FINISHED, "已完成", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("Delay", 0);
        answer.add("OrderInfo", OrderStore.wire(order));
        call.setRemark("行程已结束");
        return answer;
    }

    /** VehicleMileageAppLastRequest {PlateNo}: the car's last mileage reading, as text. */
    private Object lastMileage(Call call) {
        return String.valueOf(car(call.arg("PlateNo")).get("Mileage").getAsDouble());
    }

    /**
     * DriverOffDutyRequest {CertNo, PlateNo, ResidualOil, CarCondition, Mileage}: returns the car the
     * driver is on duty with, once its trip is finished; a given mileage may not be below the last.
     */
    private Object offDuty(Call call) {
        BackendStore.User driver = driver(call);
        JsonObject car = car(call.arg("PlateNo"));
        if (!car.get("PlateNo").getAsString().equals(onDuty.get(driver.phone))) {
            throw new Failure("您未使用该车辆出车");
        }
        if (runningTrip(driver.phone) != null) {
            throw new Failure("行程未结束，请先结束行程再还车");
        }
        String oil = call.arg("ResidualOil");
        String condition = call.arg("CarCondition");
        if (oil == null || oil.isEmpty() || condition == null || condition.isEmpty()) {
            throw new Failure("请填写剩余油量/电量和车况");
        }
        String mileage = call.arg("Mileage");
        if (mileage != null && !mileage.isEmpty()) {
            double reading = Double.parseDouble(mileage);
            if (reading < car.get("Mileage").getAsDouble()) {
                throw new Failure("当前里程数不应小于上次读数");
            }
            car.addProperty("Mileage", reading);
        }
        car.addProperty("ResidualOil", oil);
        car.addProperty("CarCondition", condition);
        onDuty.remove(driver.phone);
        call.setRemark("还车成功");
        return null;
    }

    // ---- helpers

    private BackendStore.User driver(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        if (user == null || !user.isDriver) {
            throw new Failure("当前账号不是司机");
        }
        return user;
    }

    /** The caller's task named by Args.OrderNo. */
    private JsonObject ownOrder(Call call) {
        JsonObject order = orders.has(call.arg("OrderNo")) ? orders.find(call.arg("OrderNo")) : null;
        if (order == null || !OrderStore.text(order, "DriverPhone").equals(call.getSession().getUserId())) {
            throw new Failure("任务不存在");
        }
        return order;
    }

    private JsonObject runningTrip(String phone) {
        for (JsonObject o : orders.where("DriverPhone", phone)) {
            if (OrderStore.status(o) == ON_TRIP) {
                return o;
            }
        }
        return null;
    }

    private JsonObject car(String plate) {
        JsonObject car = plate == null ? null : cars.get(plate);
        if (car == null) {
            throw new Failure("车辆不存在");
        }
        return car;
    }

    /** CarInfo {PlateNo, TaxiBrandName, ColorDisplay, PassengerNumber, TaxiModelName}. */
    private static JsonObject carInfo(JsonObject car) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"PlateNo", "TaxiBrandName", "ColorDisplay", "PassengerNumber", "TaxiModelName"}) {
            info.add(key, car.get(key));
        }
        return info;
    }

    /** A "yyyy-MM-dd HH:mm:ss" (or with slashes) time in milliseconds. */
    private static long time(String text) {
        if (text == null || text.isEmpty()) {
            throw new Failure("时间不能为空");
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim().replace('/', '-')).getTime();
        } catch (ParseException e) {
            throw new Failure("时间格式不正确：" + text);
        }
    }
}
