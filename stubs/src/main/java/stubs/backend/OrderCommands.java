// Stand-in for the app's backend: the commands on one order of the passenger and the driver (rating, trip figures, fees, QR codes, photos, cross-unit orders), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Commands on the orders of the {@link OrderStore}: the passenger rates a finished trip
 * (EvaluteOrder, QueryEvaluteOrder), follows its distance, time and fee (QueryOrderKM,
 * FinishOrderKM, GetFeeDetailsNew: the car type's fee rule over the car's track), reads why it
 * ended (GetOrderCancelReason) and shows its QR code (InitQRCode, as its driver does); the driver
 * shows the car's smart key code (GetCarSmartKeyQRCode) and adds photos to a task
 * (UploadOrderPic); a cross-unit order (NewAcrossUnitsOrder) waits for the auditor picked or goes
 * to dispatch.
 */
final class OrderCommands {

    private final OrderStore orders;

    private OrderCommands(OrderStore orders) {
        this.orders = orders;
    }

    static void register(BackendServer server) {
        OrderCommands c = new OrderCommands(server.store().orders);
        server.register("EvaluteOrder", c::evaluate);
        server.register("QueryEvaluteOrder", c::evaluation);
        server.register("QueryOrderKM", call -> c.figures(c.passengers(call)));
        server.register("FinishOrderKM", c::finishedFigures);
        server.register("GetFeeDetailsNew", c::feeDetails);
        server.register("GetOrderCancelReason", c::reason);
        server.register("InitQRCode", c::orderCode);
        server.register("GetCarSmartKeyQRCode", c::smartKeyCode);
        server.register("UploadOrderPic", c::uploadPictures);
        server.register("NewAcrossUnitsOrder", c::newAcrossUnitsOrder);
    }

    /** EvaluteOrderRequest {OrderNo, ServiceAttitude, DrivingTechnique, CarCapacity, CostPerformance (1-5), Remark}: once per finished trip. */
    private Object evaluate(Call call) {
        JsonObject order = passengers(call);
        if (OrderStore.number(order, "OrderResult") != OrderStore.FINISHED) {
            throw new Failure("行程结束后才能评价");
        }
        if (OrderStore.number(order, "EvaluateStatus") != 0) {
            throw new Failure("该订单已评价");
        }
        JsonObject rating = new JsonObject();
        for (String key : new String[]{"ServiceAttitude", "DrivingTechnique", "CarCapacity", "CostPerformance"}) {
            int stars = call.argInt(key, 0);
            if (stars < 1 || stars > 5) {
                throw new Failure("请为每一项评分");
            }
            rating.addProperty(key, stars);
        }
        rating.addProperty("Remark", call.arg("Remark") == null ? "" : call.arg("Remark"));
        order.add("_Evaluation", rating);
        order.addProperty("EvaluateStatus", 1);
        call.setRemark("评价成功");
        return null;
    }

    /** BaseOrderRequest {OrderNo}: the rating given. */
    private Object evaluation(Call call) {
        JsonObject order = passengers(call);
        if (!order.has("_Evaluation")) {
            throw new Failure("该订单尚未评价");
        }
        return order.get("_Evaluation").deepCopy();
    }

    /** BaseOrderRequest {OrderNo}: the figures of a trip that has ended. */
    private Object finishedFigures(Call call) {
        JsonObject order = passengers(call);
        if (OrderStore.status(order) < OrderStore.ENDED) {
            throw new Failure("行程尚未结束");
        }
        return figures(order);
    }

    /** QueryOrderKMResponse {OrderStatus, OrderResult, KMRuned, MinRuned, Fee, GpsRoutes}: so far, or in all once ended. */
    private JsonObject figures(JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.add("OrderStatus", order.get("OrderStatus"));
        answer.addProperty("OrderResult", OrderStore.number(order, "OrderResult"));
        answer.addProperty("KMRuned", km(order));
        answer.addProperty("MinRuned", minutes(order));
        answer.addProperty("Fee", fees(orders, order).get("ExceptAmount").getAsDouble());
        answer.add("GpsRoutes", OrderStore.list(order, "_Gps"));
        return answer;
    }

    /** GetFeeDetailsNewRequest {OrderNo}: {Eam, Pictures, OrderOtherFees} of the passenger's order or the driver's task. */
    private Object feeDetails(Call call) {
        JsonObject order = driversOrPassengers(call);
        JsonObject answer = new JsonObject();
        answer.add("Eam", fees(orders, order));
        answer.add("Pictures", OrderStore.list(order, "_Pictures"));
        answer.add("OrderOtherFees", new JsonArray());
        return answer;
    }

    /** BaseOrderRequest {OrderNo}: {Reason} of an order that was cancelled, returned or not passed. */
    private Object reason(Call call) {
        JsonObject order = passengers(call);
        int result = OrderStore.number(order, "OrderResult");
        if (OrderStore.status(order) < OrderStore.ENDED || result == OrderStore.FINISHED) {
            throw new Failure("该订单未取消");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Reason", OrderStore.text(order, "_Reason"));
        return answer;
    }

    /** InitQRCodeRequest {OrderNo}: the order's code, shown to its passenger and its driver. */
    private Object orderCode(Call call) {
        JsonObject order = driversOrPassengers(call);
        return "ORDER:" + order.get("OrderNo").getAsString() + ":" + OrderStore.passenger(order) + ":" + OrderStore.status(order);
    }

    /** GetCarSmartKeyQRCodeRequest {OrderNo}: the smart key code of the car of the driver's task not yet ended. */
    private Object smartKeyCode(Call call) {
        JsonObject task = drivers(call);
        if (OrderStore.status(task) < OrderStore.DISPATCHED || OrderStore.status(task) >= OrderStore.ENDED) {
            throw new Failure("任务未派车或已结束，无法取还钥匙");
        }
        if (OrderStore.number(task, "IsQRCode") != 1) {
            throw new Failure("该车辆未配备智能钥匙");
        }
        return "KEY:" + OrderStore.text(task, "PlateNo") + ":" + task.get("OrderNo").getAsString() + ":" + call.getSession().getUserId();
    }

    /** UploadOrderPicRequest {OrderNo, FileIDs}: adds uploaded photos to the driver's task. */
    private Object uploadPictures(Call call) {
        JsonObject task = drivers(call);
        JsonElement ids = call.args().get("FileIDs");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new Failure("请选择要上传的照片");
        }
        JsonArray pictures = orders.pictures(ids);
        if (!task.has("_Pics")) {
            task.add("_Pics", new JsonArray());
        }
        for (JsonElement picture : pictures) {
            // kept as the URL: GetOrderPics answers it as FileID, which the app loads as the image
            task.getAsJsonArray("_Pics").add(picture.getAsJsonObject().get("FullPath"));
        }
        call.setRemark("上传成功");
        return null;
    }

    /**
     * NewAcrossUnitsOrderRequest: a car of another unit (SetTaxiInfos from AcrossUnitsChooseCar) or
     * a law-enforcement car, for the caller's unit; audited by the approver of the unit picked, if any.
     */
    private Object newAcrossUnitsOrder(Call call) {
        JsonObject o = orders.draft(call, "K");
        BackendStore.User user = orders.caller(call);
        if (OrderStore.isEmpty(call.arg("Begining"))) {
            throw new Failure("请选择出发地");
        }
        if (OrderStore.isEmpty(call.arg("Remark"))) {
            throw new Failure("请填写用车事由");
        }
        BackendStore.User auditor = OrderStore.isEmpty(call.arg("Auditor")) ? null : orders.auditor(call, user.organizationID);
        o.addProperty("ServiceTypeID", call.arg("ServiceTypeID"));
        o.addProperty("OrderUseMatter", call.argInt("OrderUseMatter", -1));
        o.addProperty("OrderSource", call.argInt("OrderSource", 1));
        o.addProperty("IsNeedDriver", call.argInt("IsNeedDriver", 1));
        o.addProperty("UseCarNumber", call.argInt("UseCarNumber", 1));
        o.addProperty("SetTaxiInfos", call.arg("SetTaxiInfos"));
        o.add("ExceptKm", call.args().get("ExceptKm"));
        o.add("ExceptMin", call.args().get("ExceptMin"));
        orders.submit(o, auditor != null, auditor);
        call.setRemark("提交成功");
        return null;
    }

    // ---- helpers

    /** The caller's order named by Args.OrderNo. */
    private JsonObject passengers(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
        if (!OrderStore.passenger(order).equals(call.getSession().getUserId())) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    /** The order named by Args.OrderNo, of the caller as its driver or else as its passenger. */
    private JsonObject driversOrPassengers(Call call) {
        JsonObject order = orders.find(call.arg("OrderNo"));
        return OrderStore.text(order, "DriverPhone").equals(call.getSession().getUserId()) ? order : passengers(call);
    }

    /** The caller's task named by Args.OrderNo. */
    private JsonObject drivers(Call call) {
        JsonObject task = orders.find(call.arg("OrderNo"));
        if (!OrderStore.text(task, "DriverPhone").equals(call.getSession().getUserId())) {
            throw new Failure("任务不存在");
        }
        return task;
    }

    /**
     * GetFeeDetailsResponse {DicDetail, TotalOriAmount, TotalDiscountAmount, ExceptAmount}: a rent
     * order's fixed price, else the car type's rule over the distance and time run.
     */
    private static JsonObject fees(OrderStore orders, JsonObject order) {
        JsonObject detail = new JsonObject();
        JsonObject rule = orders.feeRules.get(OrderStore.number(order, "TaxiTypeID"));
        if (order.has("FixedPrice")) {
            fee(detail, "FixedPrice", "一口价", order.get("FixedPrice").getAsDouble());
        } else if (rule != null && OrderStore.status(order) >= OrderStore.ON_TRIP) {
            double km = km(order);
            fee(detail, "StartFee", "起步价", rule.get("StartFee").getAsDouble());
            fee(detail, "kmA+1tokmB", "里程费", tier(km, rule, "KmA", "KmB", "PriceAB"));
            fee(detail, "kmB+1tokmC", "里程费", tier(km, rule, "KmB", "KmC", "PriceBC"));
            fee(detail, "KmMoreC", "里程费", tier(km, rule, "KmC", null, "PriceMoreC"));
            fee(detail, "TimeFee", "时长费", minutes(order) * rule.get("PricePerMinute").getAsDouble());
        }
        double total = 0;
        for (String key : detail.keySet()) {
            total += detail.getAsJsonObject(key).get("TotalPriceAfterDiscount").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.add("DicDetail", detail);
        answer.addProperty("TotalOriAmount", total);
        answer.addProperty("TotalDiscountAmount", 0);
        answer.addProperty("ExceptAmount", total);
        return answer;
    }

    private static void fee(JsonObject detail, String name, String chineseName, double amount) {
        JsonObject info = new JsonObject();
        info.addProperty("Name", name);
        info.addProperty("ChineseName", chineseName);
        double rounded = Math.round(amount * 100) / 100.0;
        info.addProperty("TotalPricePreDiscount", rounded);
        info.addProperty("TotalPriceAfterDiscount", rounded);
        detail.add(name, info);
    }

    /** The price of the km run between the rule's from and to (no end when to is null). */
    private static double tier(double km, JsonObject rule, String from, String to, String price) {
        double upper = to == null ? km : Math.min(km, rule.get(to).getAsDouble());
        return Math.max(0, upper - rule.get(from).getAsDouble()) * rule.get(price).getAsDouble();
    }

    /** The km run: the order's ActualKm when known, else the car's track from the start point. */
    private static double km(JsonObject order) {
        if (order.has("ActualKm")) {
            return order.get("ActualKm").getAsDouble();
        }
        double km = 0;
        JsonObject last = null;
        if (order.has("BgGdLat") && !order.get("BgGdLat").isJsonNull()) {
            last = new JsonObject();
            last.add("GDLat", order.get("BgGdLat"));
            last.add("GDLon", order.get("BgGdLon"));
        }
        for (JsonElement e : OrderStore.list(order, "_Gps")) {
            if (last != null) {
                JsonObject at = e.getAsJsonObject();
                km += OilCommands.distanceKm(last.get("GDLat").getAsDouble(), last.get("GDLon").getAsDouble(),
                        at.get("GDLat").getAsDouble(), at.get("GDLon").getAsDouble());
            }
            last = e.getAsJsonObject();
        }
        return Math.round(km * 10) / 10.0;
    }

    /** Records what the screens read of a finished trip: its minutes, km and the amount by {@link #fees}. */
    static void recordFigures(OrderStore orders, JsonObject order) {
        order.addProperty("ActualMin", minutes(order));
        order.addProperty("ActualKm", km(order));
        order.addProperty("OrderAmountPayable", fees(orders, order).get("ExceptAmount").getAsDouble());
    }

    /** The minutes begun from departure to arrival (or to now while on the trip); 0 before departure. */
    private static int minutes(JsonObject order) {
        String from = OrderStore.text(order, "DepartureTime");
        if (from.isEmpty()) {
            return 0;
        }
        String to = OrderStore.text(order, "ArriveTime");
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long end = to.isEmpty() ? new Date().getTime() : format.parse(to).getTime();
            return (int) Math.ceil((end - format.parse(from).getTime()) / 60_000.0);
        } catch (ParseException e) {
            throw new Failure("时间格式不正确：" + from);
        }
    }
}
