// Stand-in for the app's backend: a driver's past tasks (DriverOrderManagement.ashx), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tasks of the {@link OrderStore} a driver has ended (finished, cancelled, timed out), newest
 * first, with the photos of reported tasks (OrderMode 2, _Pics).
 */
final class TaskHistoryCommands {

    /** OrderResult of GetOrderHistoryNew that asks for every result. */
    private static final int ALL_RESULTS = -2;

    private final BackendStore store;

    private TaskHistoryCommands(BackendServer server) {
        this.store = server.store();
    }

    static void register(BackendServer server) {
        TaskHistoryCommands c = new TaskHistoryCommands(server);
        server.register("GetOrderHistoryNew", c::history);
        server.register("GetOrderPics", c::pictures);
    }

    /** GetOrderHistoryNewRequest {CertNo, ..., OrderResult, PageSize, PageNumber}: a page of the driver's tasks. */
    private Object history(Call call) {
        BackendStore.User driver = store.findUser(call.getSession().getUserId());
        if (!driver.isDriver || !driver.certNo.equals(call.arg("CertNo"))) {
            throw new Failure("只能查询本人的历史任务");
        }
        int result = call.argInt("OrderResult", ALL_RESULTS);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : store.orders.where("DriverPhone", driver.phone)) {
            if (OrderStore.status(t) >= OrderStore.ENDED && (result == ALL_RESULTS || OrderStore.number(t, "OrderResult") == result)) {
                mine.add(t);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("UseTime").getAsString()).reversed());
        return OrderStore.page(call, mine);
    }

    /** GetOrderPicsRequest {OrderNo}: the photos of one of the driver's tasks as [{FileID}], FileID the picture's URL. */
    private Object pictures(Call call) {
        JsonObject task = store.orders.find(call.arg("OrderNo"));
        if (!OrderStore.text(task, "DriverPhone").equals(call.getSession().getUserId())) {
            throw new Failure("任务不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonElement pic : OrderStore.list(task, "_Pics")) {
            JsonObject p = new JsonObject();
            p.add("FileID", pic);
            out.add(p);
        }
        return out;
    }
}
