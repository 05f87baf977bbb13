// Stand-in for the app's backend: the audit commands of AuditAppManagement.ashx (and the order detail, audit log and dictionary they rest on), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Use-car orders of the {@link OrderStore} awaiting audit and their audit rounds: the AccountId
 * whose turn it is (_AuditorId, "" = any approver of the organisation), the rounds it needs
 * (_AuditRounds), the steps of its audit log (_Steps) and who has audited it (_AuditedBy). An
 * audit writes the step (Complete 1 agreed, 2 not agreed), and either hands the order to the
 * chosen next-round auditor or ends the audit (AuditStatus 1 passed, 2 not passed). Seeded from
 * backend-audit.json (its organisations, approvers and applicants, and dictionaries).
 */
final class AuditCommands {

    static final String SEED_FILE = "/backend-audit.json";

    private final BackendStore store;
    private final OrderStore orders;
    private final JsonObject dictionary;

    private AuditCommands(BackendServer server, JsonObject seed) {
        this.store = server.store();
        this.orders = store.orders;
        dictionary = seed.getAsJsonObject("Dictionary");
    }

    static void register(BackendServer server) {
        AuditCommands c = new AuditCommands(server, AreaSeed.load(server, SEED_FILE));
        server.register("PendingOrderGd", c::pendingOrders);
        server.register("PendingOrderCount", c::pendingCount);
        server.register("GetAuditedOrder", c::auditedOrders);
        server.register("GetNextRoundAuditors", c::nextRoundAuditors);
        server.register("OrderAudit", c::orderAudit);
        server.register("OrderAuditLogs", c::auditLogs);
        // Shared with other areas: dictionaries not held here go to the handler before.
        Handler other = server.handler("GetDictionary");
        server.register("GetDictionary", call -> other == null || c.dictionary.has(String.valueOf(call.argInt("HeadID", 0)))
                ? c.dictionary(call) : other.handle(call));
    }

    /** PendingOrderGdRequest {OrganizationID "101,102", Phone, PageSize, PageNumber}: the caller's orders awaiting audit. */
    private Object pendingOrders(Call call) {
        List<JsonObject> mine = pendingFor(caller(call), call);
        return OrderStore.page(call, mine);
    }

    /** PendingOrderGdCountRequest: how many orders await the caller, and the order number when it is one. */
    private Object pendingCount(Call call) {
        List<JsonObject> mine = pendingFor(caller(call), call);
        JsonObject answer = new JsonObject();
        answer.addProperty("OrderCount", mine.size());
        answer.addProperty("OrderNo", mine.size() == 1 ? mine.get(0).get("OrderNo").getAsString() : "");
        return answer;
    }

    /** GetAuditedOrderRequest {Begintime, Endtime, Phone, AuditStatus (-1 all), PageSize, PageNumber}: orders the caller has audited. */
    private Object auditedOrders(Call call) {
        BackendStore.User user = caller(call);
        int status = call.argInt("AuditStatus", -1);
        String phone = call.arg("Phone");
        String begin = time(call.arg("Begintime"), "2000-01-01 00:00:00");
        String end = time(call.arg("Endtime"), "2200-01-01 00:00:00");
        List<JsonObject> audited = new ArrayList<>();
        for (JsonObject o : orders.all()) {
            String submitted = time(OrderStore.text(o, "SubmitTime"), null);
            if (contains(OrderStore.list(o, "_AuditedBy"), user.accountId)
                    && (status == -1 || OrderStore.number(o, "AuditStatus") == status)
                    && (phone == null || phone.isEmpty() || OrderStore.text(o, "Phone").contains(phone))
                    && submitted.compareTo(begin) >= 0 && submitted.compareTo(end) <= 0) {
                audited.add(o);
            }
        }
        audited.sort((a, b) -> time(b.get("SubmitTime").getAsString(), null).compareTo(time(a.get("SubmitTime").getAsString(), null)));
        return OrderStore.page(call, audited);
    }

    /** GetNextRoundAuditorsRequest {OrderNo, AuditStatus}: who may audit the next round; none on the last round. */
    private Object nextRoundAuditors(Call call) {
        BackendStore.User user = caller(call);
        JsonObject order = awaiting(call.arg("OrderNo"), user);
        JsonArray out = new JsonArray();
        if (call.argInt("AuditStatus", 1) != 1 || !roundsLeft(order)) {
            return out;
        }
        for (BackendStore.User u : nextAuditors(order, user)) {
            JsonObject a = new JsonObject();
            a.addProperty("AccountId", u.accountId);
            a.addProperty("Phone", u.phone);
            a.addProperty("Name", u.name);
            out.add(a);
        }
        return out;
    }

    /** OrderAuditRequest {OrderNo, AuditStatus 1 pass / 2 not pass, Remark, NextRoundAuditor}. */
    private Object orderAudit(Call call) {
        BackendStore.User user = caller(call);
        JsonObject order = awaiting(call.arg("OrderNo"), user);
        int status = call.argInt("AuditStatus", 0);
        String remark = call.arg("Remark") == null ? "" : call.arg("Remark").trim();
        if (status != 1 && status != 2) {
            throw new Failure("审核结果不正确");
        }
        if (status == 2 && remark.isEmpty()) {
            throw new Failure("请填写不通过原因");
        }
        BackendStore.User next = null;
        if (status == 1 && roundsLeft(order)) {
            String chosen = call.arg("NextRoundAuditor");
            for (BackendStore.User u : nextAuditors(order, user)) {
                if (u.accountId.equals(chosen)) {
                    next = u;
                }
            }
            if (next == null) {
                throw new Failure("请选择下一轮审核人");
            }
        }
        JsonArray steps = order.getAsJsonArray("_Steps");
        JsonObject step = steps.size() > 0 && steps.get(steps.size() - 1).getAsJsonObject().get("Complete").getAsInt() == 0
                ? steps.get(steps.size() - 1).getAsJsonObject() : new JsonObject();
        if (step.size() == 0) {
            steps.add(step);
        }
        step.addProperty("Name", user.name);
        step.addProperty("Time", OrderStore.now());
        step.addProperty("Text", status == 1 ? "通过" : "不通过：" + remark);
        step.addProperty("Complete", status);
        order.getAsJsonArray("_AuditedBy").add(user.accountId);
        if (next != null) {
            orders.awaitAudit(order, next);
            call.setRemark("审核通过，已提交" + next.name + "审核");
        } else {
            orders.audited(order, status, remark);
            call.setRemark(status == 1 ? "审核通过" : "审核不通过");
        }
        return null;
    }

    /** OrderAuditLogsRequest {OrderNo}: the order's audit log. */
    private Object auditLogs(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("AuditLog", OrderStore.auditLog(visible(call.arg("OrderNo"), caller(call))));
        return answer;
    }

    /** GetDictionaryRequest {HeadID}: the entries of one dictionary. */
    private Object dictionary(Call call) {
        JsonElement entries = dictionary.get(String.valueOf(call.argInt("HeadID", 0)));
        if (entries == null) {
            throw new Failure("字典不存在");
        }
        return entries.deepCopy();
    }

    // ---- helpers

    private BackendStore.User caller(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    private static boolean isApprover(BackendStore.User user) {
        return "2".equals(user.userRole) || "5".equals(user.userRole);
    }

    /** Orders of the caller's organisation (and of the asked ones, when given) whose turn is the caller's. */
    private List<JsonObject> pendingFor(BackendStore.User user, Call call) {
        String asked = call.arg("OrganizationID");
        List<String> organizations = asked == null || asked.isEmpty() ? null : Arrays.asList(asked.split(","));
        String phone = call.arg("Phone");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.all()) {
            String org = OrderStore.text(o, "OrganizationID");
            if (mayAudit(o, user) && (organizations == null || organizations.contains(org))
                    && (phone == null || phone.isEmpty() || OrderStore.text(o, "Phone").contains(phone))) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> time(a.get("SubmitTime").getAsString(), null).compareTo(time(b.get("SubmitTime").getAsString(), null)));
        return mine;
    }

    private static boolean mayAudit(JsonObject order, BackendStore.User user) {
        String assigned = OrderStore.text(order, "_AuditorId");
        return isApprover(user) && OrderStore.number(order, "IsNeedAudit") == 1 && OrderStore.number(order, "AuditStatus") == 0
                && OrderStore.status(order) == OrderStore.WAITING && OrderStore.number(order, "OrganizationID") == user.organizationID
                && (assigned.isEmpty() || assigned.equals(user.accountId));
    }

    /** An order whose audit is the caller's turn. */
    private JsonObject awaiting(String orderNo, BackendStore.User user) {
        JsonObject order = orders.find(orderNo);
        if (!mayAudit(order, user)) {
            throw new Failure("该订单已审核或不在您的审核范围");
        }
        return order;
    }

    /** An order of the caller's organisation, or the caller's own. */
    private JsonObject visible(String orderNo, BackendStore.User user) {
        JsonObject order = orders.find(orderNo);
        if (OrderStore.number(order, "OrganizationID") != user.organizationID && !OrderStore.passenger(order).equals(user.phone)) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static boolean roundsLeft(JsonObject order) {
        return order.getAsJsonArray("_AuditedBy").size() + 1 < order.get("_AuditRounds").getAsInt();
    }

    /** Approvers of the order's organisation who have not audited it yet, the caller left out. */
    private List<BackendStore.User> nextAuditors(JsonObject order, BackendStore.User user) {
        List<BackendStore.User> out = new ArrayList<>();
        for (BackendStore.User u : store.allUsers()) {
            if (isApprover(u) && u.organizationID == user.organizationID && !u.accountId.equals(user.accountId)
                    && !contains(order.getAsJsonArray("_AuditedBy"), u.accountId)) {
                out.add(u);
            }
        }
        return out;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A "yyyy/MM/dd HH:mm[:ss]" or "yyyy-MM-dd ..." time as comparable "yyyy-MM-dd HH:mm:ss" text. */
    private static String time(String text, String def) {
        if (text == null || text.trim().isEmpty()) {
            return def;
        }
        String t = text.trim().replace('/', '-');
        if (!t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
            throw new Failure("时间格式不正确：" + text);
        }
        return t.length() == 16 ? t + ":00" : t;
    }
}
