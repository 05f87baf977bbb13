// Stand-in for the app's backend: the audit commands of AuditAppManagement.ashx (and the order detail, audit log and dictionary they rest on), which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Use-car orders awaiting audit and their audit rounds. Each order holds its OrderInfo (wire
 * GetOrderResponse), the AccountId whose turn it is (AssignAuditor, "" = any approver of the
 * organisation), the rounds it needs, the steps of its audit log and who has audited it. An audit
 * writes the step, and either hands the order to the chosen next-round auditor or ends the audit
 * (AuditStatus 1 passed, 2 not passed). Seeded from backend-audit.json (its organisations,
 * approvers and applicants, orders and dictionaries).
 */
final class AuditCommands {

    static final String SEED_FILE = "/backend-audit.json";

    private final BackendStore store;
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonObject dictionary;

    private AuditCommands(BackendServer server, JsonObject seed) {
        this.store = server.store();
        for (JsonElement e : seed.getAsJsonArray("Orders")) {
            orders.add(e.getAsJsonObject());
        }
        dictionary = seed.getAsJsonObject("Dictionary");
    }

    static void register(BackendServer server) {
        AuditCommands c = new AuditCommands(server, AreaSeed.load(server, SEED_FILE));
        server.register("PendingOrderGd", c::pendingOrders);
        server.register("PendingOrderCount", c::pendingCount);
        server.register("GetAuditedOrder", c::auditedOrders);
        server.register("GetNextRoundAuditors", c::nextRoundAuditors);
        server.register("OrderAudit", c::orderAudit);
        // Shared with other areas: orders and dictionaries not held here go to the handler before.
        server.register("OrderAuditLogs", c.orElse(server.handler("OrderAuditLogs"), c::auditLogs));
        server.register("GetOrderNew", c.orElse(server.handler("GetOrderNew"), c::orderDetail));
        server.register("GetDictionary", c.orElse(server.handler("GetDictionary"), c::dictionary));
    }

    /** Answers from here when the call's order or dictionary is held here, else from the other area's handler. */
    private Handler orElse(Handler other, Handler own) {
        return call -> {
            boolean held = call.arg("OrderNo") != null ? has(call.arg("OrderNo"))
                    : dictionary.has(String.valueOf(call.argInt("HeadID", 0)));
            return held || other == null ? own.handle(call) : other.handle(call);
        };
    }

    /** PendingOrderGdRequest {OrganizationID "101,102", Phone, PageSize, PageNumber}: the caller's orders awaiting audit. */
    private Object pendingOrders(Call call) {
        List<JsonObject> mine = pendingFor(caller(call), call);
        JsonArray page = new JsonArray();
        JsonObject answer = call.paging(mine.size(), page);
        for (JsonObject o : call.pageOf(mine)) {
            page.add(o.get("OrderInfo").deepCopy());
        }
        return answer;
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
        for (JsonObject o : orders) {
            JsonObject info = o.getAsJsonObject("OrderInfo");
            String submitted = time(info.get("SubmitTime").getAsString(), null);
            if (contains(o.getAsJsonArray("AuditedBy"), user.accountId)
                    && (status == -1 || info.get("AuditStatus").getAsInt() == status)
                    && (phone == null || phone.isEmpty() || info.get("Phone").getAsString().contains(phone))
                    && submitted.compareTo(begin) >= 0 && submitted.compareTo(end) <= 0) {
                audited.add(o);
            }
        }
        audited.sort((a, b) -> b.getAsJsonObject("OrderInfo").get("SubmitTime").getAsString()
                .compareTo(a.getAsJsonObject("OrderInfo").get("SubmitTime").getAsString()));
        JsonArray page = new JsonArray();
        JsonObject answer = call.paging(audited.size(), page);
        for (JsonObject o : call.pageOf(audited)) {
            page.add(o.get("OrderInfo").deepCopy());
        }
        return answer;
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
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray steps = order.getAsJsonArray("Steps");
        JsonObject step = steps.size() > 0 && steps.get(steps.size() - 1).getAsJsonObject().get("Complete").getAsInt() == 0
                ? steps.get(steps.size() - 1).getAsJsonObject() : new JsonObject();
        if (step.size() == 0) {
            steps.add(step);
        }
        step.addProperty("Name", user.name);
        step.addProperty("Time", now);
        step.addProperty("Text", status == 1 ? "通过" : "不通过：" + remark);
        step.addProperty("Complete", 1);
        order.getAsJsonArray("AuditedBy").add(user.accountId);
        JsonObject info = order.getAsJsonObject("OrderInfo");
        if (next != null) {
            order.addProperty("AssignAuditor", next.accountId);
            JsonObject pending = new JsonObject();
            pending.addProperty("Name", next.name);
            pending.addProperty("Time", "");
            pending.addProperty("Text", "待审核");
            pending.addProperty("Complete", 0);
            steps.add(pending);
            call.setRemark("审核通过，已提交" + next.name + "审核");
        } else {
            order.addProperty("AssignAuditor", "");
            info.addProperty("AuditStatus", status);
            info.addProperty("OrderStatusStr", status == 1 ? "待派车" : "审核不通过");
            call.setRemark(status == 1 ? "审核通过" : "审核不通过");
            store.push.orderAudited(info, status, remark);
        }
        return null;
    }

    /** OrderAuditLogsRequest {OrderNo}: the order's audit log. */
    private Object auditLogs(Call call) {
        JsonObject answer = new JsonObject();
        answer.add("AuditLog", auditLog(visible(call.arg("OrderNo"), caller(call))));
        return answer;
    }

    /** GetOrderNewRequest {OrderNo}: the order with its pictures, destinations and audit log. */
    private Object orderDetail(Call call) {
        JsonObject order = visible(call.arg("OrderNo"), caller(call));
        JsonObject answer = new JsonObject();
        answer.add("OrderInfo", order.get("OrderInfo").deepCopy());
        answer.add("Pictures", order.get("Pictures").deepCopy());
        answer.add("AuditLog", auditLog(order));
        answer.add("OrderDestinations", order.get("OrderDestinations").deepCopy());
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
        for (JsonObject o : orders) {
            JsonObject info = o.getAsJsonObject("OrderInfo");
            String org = info.get("OrganizationID").getAsString();
            if (mayAudit(o, user) && (organizations == null || organizations.contains(org))
                    && (phone == null || phone.isEmpty() || info.get("Phone").getAsString().contains(phone))) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> a.getAsJsonObject("OrderInfo").get("SubmitTime").getAsString()
                .compareTo(b.getAsJsonObject("OrderInfo").get("SubmitTime").getAsString()));
        return mine;
    }

    private static boolean mayAudit(JsonObject order, BackendStore.User user) {
        JsonObject info = order.getAsJsonObject("OrderInfo");
        String assigned = order.get("AssignAuditor").getAsString();
        return isApprover(user) && info.get("IsNeedAudit").getAsInt() == 1 && info.get("AuditStatus").getAsInt() == 0
                && info.get("OrganizationID").getAsInt() == user.organizationID
                && (assigned.isEmpty() || assigned.equals(user.accountId));
    }

    private boolean has(String orderNo) {
        for (JsonObject o : orders) {
            if (o.get("OrderNo").getAsString().equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject find(String orderNo) {
        for (JsonObject o : orders) {
            if (o.get("OrderNo").getAsString().equals(orderNo)) {
                return o;
            }
        }
        throw new Failure("订单不存在");
    }

    /** An order whose audit is the caller's turn. */
    private JsonObject awaiting(String orderNo, BackendStore.User user) {
        JsonObject order = find(orderNo);
        if (!mayAudit(order, user)) {
            throw new Failure("该订单已审核或不在您的审核范围");
        }
        return order;
    }

    /** An order of the caller's organisation, or the caller's own. */
    private JsonObject visible(String orderNo, BackendStore.User user) {
        JsonObject order = find(orderNo);
        JsonObject info = order.getAsJsonObject("OrderInfo");
        if (info.get("OrganizationID").getAsInt() != user.organizationID && !info.get("Phone").getAsString().equals(user.phone)) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static boolean roundsLeft(JsonObject order) {
        return order.getAsJsonArray("AuditedBy").size() + 1 < order.get("AuditRounds").getAsInt();
    }

    /** Approvers of the order's organisation who have not audited it yet, the caller left out. */
    private List<BackendStore.User> nextAuditors(JsonObject order, BackendStore.User user) {
        List<BackendStore.User> out = new ArrayList<>();
        for (BackendStore.User u : store.allUsers()) {
            if (isApprover(u) && u.organizationID == user.organizationID && !u.accountId.equals(user.accountId)
                    && !contains(order.getAsJsonArray("AuditedBy"), u.accountId)) {
                out.add(u);
            }
        }
        return out;
    }

    /** AuditLogInfo: the steps, and the name, time and text of the last completed one. */
    private static JsonObject auditLog(JsonObject order) {
        JsonObject log = new JsonObject();
        JsonArray steps = order.getAsJsonArray("Steps");
        for (JsonElement e : steps) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("Complete").getAsInt() == 1) {
                log.add("Name", s.get("Name"));
                log.add("AuditTime", s.get("Time"));
                log.add("Remark", s.get("Text"));
            }
        }
        log.add("Steps", steps.deepCopy());
        return log;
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
