// Stand-in for the app's backend: the announcement commands and the pushed-message list, which can't be had.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Announcements of a platform or organisation (OrganizationID 0 = the whole platform), each with
 * the phones that have read it, and messages pushed to one user. Seeded from the "Notifications"
 * and "MessagePushes" sections of backend-data.json; read flags change in memory only.
 */
final class NotificationCommands {

    private final BackendStore store;
    /** Announcements, newest first. */
    private final List<JsonObject> notifications = new ArrayList<>();
    /** Pushed messages, newest first. */
    private final List<JsonObject> messages = new ArrayList<>();

    private NotificationCommands(BackendStore store, JsonObject seed) {
        this.store = store;
        for (JsonElement e : seed.getAsJsonArray("Notifications")) {
            notifications.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("MessagePushes")) {
            messages.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> byId = Comparator.comparingInt(o -> o.get("ID").getAsInt());
        notifications.sort(Comparator.comparing((JsonObject o) -> o.get("PublishTime").getAsString()).thenComparing(byId).reversed());
        messages.sort(Comparator.comparing((JsonObject o) -> time(o.get("PushTime").getAsString())).thenComparing(byId).reversed());
    }

    static void register(BackendServer server) {
        NotificationCommands c = new NotificationCommands(server.store(), readSeed());
        server.register("PNotificationQueryByOne", c::queryByOne);
        server.register("PNotificationQuery", c::query);
        server.register("PNotification", c::detail);
        server.register("PNotificationRead", c::read);
        server.register("GetMessagePush", c::messagePush);
    }

    private static JsonObject readSeed() {
        try (InputStream in = NotificationCommands.class.getResourceAsStream(BackendStore.DATA_FILE)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PNotificationQueryByOneRequest {PlatformID, OrganizationID}: the newest unread one, as a list of 0 or 1. */
    private Object queryByOne(Call call) {
        String phone = call.getSession().getUserId();
        int platformId = call.argInt("PlatformID", -1);
        int organizationId = call.argInt("OrganizationID", -1);
        JsonArray out = new JsonArray();
        for (JsonObject n : notifications) {
            if (addressedTo(n, platformId, organizationId) && !isRead(n, phone)) {
                out.add(data(n, phone));
                break;
            }
        }
        return out;
    }

    /** PNotificationQueryRequest {PageSize, PageNumber}: a page of the user's organisation's announcements. */
    private Object query(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (visibleTo(n, user)) {
                visible.add(n);
            }
        }
        JsonArray page = new JsonArray();
        JsonObject answer = call.paging(visible.size(), page);
        for (JsonObject n : call.pageOf(visible)) {
            page.add(data(n, user.phone));
        }
        return answer;
    }

    /** PNotificationRequest {OrderNo}: the announcement with its files. */
    private Object detail(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        JsonObject n = find(call.argInt("OrderNo", 0), user);
        JsonObject answer = new JsonObject();
        answer.add("Content", data(n, user.phone));
        answer.add("Files", n.has("Files") ? n.get("Files").deepCopy() : new JsonArray());
        return answer;
    }

    /** PNotificationReadRequest {OrderNo}: marks the announcement read by the user. */
    private Object read(Call call) {
        BackendStore.User user = store.findUser(call.getSession().getUserId());
        JsonObject n = find(call.argInt("OrderNo", 0), user);
        if (!isRead(n, user.phone)) {
            n.getAsJsonArray("ReadBy").add(user.phone);
        }
        call.setRemark("已阅读");
        return null;
    }

    /** GetMessagePushRequest {BeginTime, EndTime, PageSize, PageNumber}: a page of the user's messages. */
    private Object messagePush(Call call) {
        String phone = call.getSession().getUserId();
        long begin = time(call.arg("BeginTime"));
        long end = time(call.arg("EndTime"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : messages) {
            long at = time(m.get("PushTime").getAsString());
            if (phone.equals(m.get("UserId").getAsString()) && at >= begin && at <= end) {
                mine.add(m);
            }
        }
        JsonArray page = new JsonArray();
        JsonObject answer = call.paging(mine.size(), page);
        for (JsonObject m : call.pageOf(mine)) {
            JsonObject d = new JsonObject();
            d.add("ID", m.get("ID"));
            d.add("PushContent", m.get("PushContent"));
            d.add("PushTime", m.get("PushTime"));
            page.add(d);
        }
        return answer;
    }

    // ---- helpers

    private JsonObject find(int id, BackendStore.User user) {
        for (JsonObject n : notifications) {
            if (n.get("ID").getAsInt() == id && visibleTo(n, user)) {
                return n;
            }
        }
        throw new Failure("公告不存在");
    }

    private boolean visibleTo(JsonObject n, BackendStore.User user) {
        BackendStore.Organization org = store.organization(user.organizationID);
        return org != null && addressedTo(n, org.platformID, org.organizationID);
    }

    private static boolean addressedTo(JsonObject n, int platformId, int organizationId) {
        int org = n.get("OrganizationID").getAsInt();
        return n.get("PlatformID").getAsInt() == platformId && (org == 0 || org == organizationId);
    }

    private static boolean isRead(JsonObject n, String phone) {
        for (JsonElement p : n.getAsJsonArray("ReadBy")) {
            if (p.getAsString().equals(phone)) {
                return true;
            }
        }
        return false;
    }

    /** NotificationData: ViewStatus 1 when the user has read it, else 0. */
    private static JsonObject data(JsonObject n, String phone) {
        JsonObject d = new JsonObject();
        d.add("ID", n.get("ID"));
        d.add("Titles", n.get("Titles"));
        d.add("Contents", n.get("Contents"));
        d.add("ContentsStr", n.get("ContentsStr"));
        d.addProperty("ViewStatus", isRead(n, phone) ? 1 : 0);
        return d;
    }

    /** A "yyyy/MM/dd HH:mm:ss" or "yyyy-MM-dd HH:mm:ss" time in milliseconds. */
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
