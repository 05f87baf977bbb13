// Stand-in for the app's backend: the driver task commands of DriverOrderManagement.ashx and the
// driver configuration of DriverSoftManagement.ashx, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tasks dispatched to drivers and the cars they take out. A driver starts duty with a task's car
 * (task 1 dispatched -&gt; 4 on the trip), finishes the trip (4 -&gt; 6), may move the expected end
 * of a running trip up to two hours later once, and goes off duty by returning the car with its
 * fuel, cleanliness and mileage. Seeded from backend-driver.json; changes live in memory only.
 */
final class DriverCommands {

    private static final String FILE = "/backend-driver.json";
    private static final int DISPATCHED = 1;
    private static final int ON_TRIP = 4;
    private static final int FINISHED = 6;
    private static final long MAX_DELAY_MILLIS = 2 * 3600_000L;

    private final BackendStore store;
    private final Map<String, JsonObject> cars = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    /** Driver phone -&gt; plate of the car the driver is on duty with. */
    private final Map<String, String> onDuty = new HashMap<>();
    /** Order number -&gt; the accepted delay {ID, OldEndTime, NewEndTime, Remark}. */
    private final Map<String, JsonObject> delays = new HashMap<>();
    private final JsonObject configuration;
    private int nextDelayId = 1;

    private DriverCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("Cars")) {
            cars.put(e.getAsJsonObject().get("PlateNo").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("OrderStatusStr", statusText(o.get("OrderStatus").getAsInt()));
            orders.add(o);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("OnDuty").entrySet()) {
            onDuty.put(e.getKey(), e.getValue().getAsString());
        }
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
        for (JsonObject o : orders) {
            int status = o.get("OrderStatus").getAsInt();
            if (phone.equals(o.get("DriverPhone").getAsString()) && status >= DISPATCHED && status < FINISHED) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing(o -> o.get("UseTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject o : mine) {
            out.add(wire(o));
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
                answer.add("OrderInfo", wire(trip));
            }
        } else {
            answer.addProperty("DriverWorkStatus", 0);
            JsonArray free = new JsonArray();
            for (JsonObject car : cars.values()) {
                if (!car.get("InRepair").getAsBoolean() && !onDuty.containsValue(car.get("PlateNo").getAsString())) {
                    free.add(carInfo(car));
                }
            }
            answer.add("BindableWorkTaxis", free);
        }
        return answer;
    }

    /** GetOrderDestinationRequest {OrderNo}: the via points as "descs". */
    private Object destinations(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject answer = new JsonObject();
        answer.add("descs", order.has("ViaPoints") ? order.get("ViaPoints").deepCopy() : new JsonArray());
        return answer;
    }

    /**
     * DriverDutyStartRequest {CertNo, PlateNo, OrderNo}: takes the task's car out and starts the
     * trip. Result 3 when the driver is already on duty (with that car and trip), Result 2 when
     * another driver has the car (with that driver's name and phone).
     */
    private Object dutyStart(Call call) {
        BackendStore.User driver = driver(call);
        JsonObject order = ownOrder(call);
        if (order.get("OrderStatus").getAsInt() != DISPATCHED) {
            throw new Failure("任务已" + statusText(order.get("OrderStatus").getAsInt()) + "，不能出车");
        }
        String plate = call.arg("PlateNo");
        JsonObject car = plate == null ? null : cars.get(plate);
        if (car == null || !plate.equals(order.get("PlateNo").getAsString())) {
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
                answer.add("OrderInfo", wire(trip));
            }
            answer.addProperty("PlateNo", current);
            call.setResult(3);
            call.setRemark("您有未完成的任务，请先完成再执行新任务");
            return answer;
        }
        for (Map.Entry<String, String> e : onDuty.entrySet()) {
            if (e.getValue().equals(plate)) {
                BackendStore.User other = store.findUser(e.getKey());
                answer.addProperty("PlateNo", plate);
                answer.addProperty("DriverName", other.name);
                answer.addProperty("DriverPhone", other.phone);
                call.setResult(2);
                call.setRemark("车辆" + plate + "正由" + other.name + "使用，请联系其还车");
                return answer;
            }
        }
        onDuty.put(driver.phone, plate);
        setStatus(order, ON_TRIP);
        order.addProperty("DepartureTime", now());
        answer.addProperty("PlateNo", plate);
        answer.addProperty("DriverName", driver.name);
        answer.addProperty("DriverPhone", driver.phone);
        answer.add("OrderInfo", wire(order));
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
        if (order.get("OrderStatus").getAsInt() != ON_TRIP) {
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

    /** FinishOrderRequest {CertNo, Phone, PlateNo, OrderNo, Input*...}: ends the running trip. */
    private Object finishOrder(Call call) {
        BackendStore.User driver = driver(call);
        JsonObject order = ownOrder(call);
        if (order.get("OrderStatus").getAsInt() != ON_TRIP || !order.get("PlateNo").getAsString().equals(onDuty.get(driver.phone))) {
            throw new Failure("行程未开始或已结束");
        }
        setStatus(order, FINISHED);
        order.addProperty("ArriveTime", now());
        JsonObject answer = new JsonObject();
        answer.addProperty("Delay", 0);
        answer.add("OrderInfo", wire(order));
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
        String orderNo = call.arg("OrderNo");
        String phone = call.getSession().getUserId();
        for (JsonObject o : orders) {
            if (o.get("OrderNo").getAsString().equals(orderNo) && o.get("DriverPhone").getAsString().equals(phone)) {
                return o;
            }
        }
        throw new Failure("任务不存在");
    }

    private JsonObject runningTrip(String phone) {
        for (JsonObject o : orders) {
            if (o.get("DriverPhone").getAsString().equals(phone) && o.get("OrderStatus").getAsInt() == ON_TRIP) {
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

    /** The order as GetOrderResponse: the stored keys less the via points, which GetOrderDes serves. */
    private static JsonObject wire(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("ViaPoints");
        return o;
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("OrderStatus", status);
        order.addProperty("OrderStatusStr", statusText(status));
    }

    private static String statusText(int status) {
        switch (status) {
            case DISPATCHED:
                return "待出车";
            case ON_TRIP:
                return "行程中";
            case FINISHED:
                return "已完成";
            default:
                return "已取消";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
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
