// Stand-in for the app's backend: a driver's past tasks (DriverOrderManagement.ashx), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tasks a driver has ended (finished, cancelled, timed out), newest first, with the photos of
 * reported tasks (OrderMode 2) and the via points of the trips. Seeded from
 * backend-task-history.json. GetOrderDes of other tasks goes on to the handler registered before.
 */
final class TaskHistoryCommands {

    private static final String FILE = "/backend-task-history.json";
    /** OrderResult of GetOrderHistoryNew that asks for every result. */
    private static final int ALL_RESULTS = -2;

    private final BackendStore store;
    private final List<JsonObject> tasks = new ArrayList<>();
    private final Handler otherDestinations;

    private TaskHistoryCommands(BackendServer server, JsonObject seed) {
        this.store = server.store();
        this.otherDestinations = server.handler("GetOrderDes");
        for (JsonElement e : seed.getAsJsonArray("Tasks")) {
            tasks.add(e.getAsJsonObject());
        }
        tasks.sort(Comparator.comparing((JsonObject o) -> o.get("UseTime").getAsString()).reversed());
    }

    static void register(BackendServer server) {
        TaskHistoryCommands c = new TaskHistoryCommands(server, AreaSeed.load(server, FILE));
        server.register("GetOrderHistoryNew", c::history);
        server.register("GetOrderPics", c::pictures);
        server.register("GetOrderDes", c::destinations);
    }

    /** GetOrderHistoryNewRequest {CertNo, ..., OrderResult, PageSize, PageNumber}: a page of the driver's tasks. */
    private Object history(Call call) {
        BackendStore.User driver = store.findUser(call.getSession().getUserId());
        if (!driver.isDriver || !driver.certNo.equals(call.arg("CertNo"))) {
            throw new Failure("只能查询本人的历史任务");
        }
        int result = call.argInt("OrderResult", ALL_RESULTS);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : tasks) {
            if (t.get("DriverPhone").getAsString().equals(driver.phone)
                    && (result == ALL_RESULTS || t.get("OrderResult").getAsInt() == result)) {
                mine.add(t);
            }
        }
        int size = call.argInt("PageSize", 20);
        if (size <= 0) {
            size = 20;
        }
        int page = Math.max(call.argInt("PageNumber", 1), 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, mine.size()); i++) {
            JsonObject wire = mine.get(i).deepCopy();
            wire.remove("DriverPhone");
            wire.remove("Pics");
            wire.remove("ViaPoints");
            data.add(wire);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalSize", mine.size());
        answer.addProperty("TotalPage", (mine.size() + size - 1) / size);
        answer.addProperty("PageSize", size);
        answer.addProperty("PageNumber", page);
        answer.add("Data", data);
        return answer;
    }

    /** GetOrderPicsRequest {OrderNo}: the photos of one of the driver's tasks as [{FileID}]. */
    private Object pictures(Call call) {
        JsonObject task = own(call);
        if (task == null) {
            throw new Failure("任务不存在");
        }
        JsonArray out = new JsonArray();
        if (task.has("Pics")) {
            for (JsonElement pic : task.getAsJsonArray("Pics")) {
                JsonObject p = new JsonObject();
                p.add("FileID", pic);
                out.add(p);
            }
        }
        return out;
    }

    /** GetOrderDestinationRequest {OrderNo}: {descs} of a past task, else the running tasks' handler. */
    private Object destinations(Call call) {
        JsonObject task = own(call);
        if (task == null) {
            if (otherDestinations == null) {
                throw new Failure("任务不存在");
            }
            return otherDestinations.handle(call);
        }
        JsonObject answer = new JsonObject();
        answer.add("descs", task.has("ViaPoints") ? task.get("ViaPoints").deepCopy() : new JsonArray());
        return answer;
    }

    private JsonObject own(Call call) {
        String orderNo = call.arg("OrderNo");
        for (JsonObject t : tasks) {
            if (t.get("OrderNo").getAsString().equals(orderNo)
                    && t.get("DriverPhone").getAsString().equals(call.getSession().getUserId())) {
                return t;
            }
        }
        return null;
    }
}
