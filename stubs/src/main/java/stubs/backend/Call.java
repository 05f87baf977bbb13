// Stand-in for the app's backend: one incoming command call, as the real .ashx handlers would see it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A command call: the request parameters (Cmd, RequestSource, SessionKey, UserId, Args...), Args
 * parsed as JSON, and the caller's session when the command needs one.
 */
public final class Call {

    private final String path;
    private final Map<String, String> params;
    private final JsonObject args;
    private final BackendStore.Session session;
    private String remark = "操作成功";
    private int result = 1;

    Call(String path, Map<String, String> params, JsonObject args, BackendStore.Session session) {
        this.path = path;
        this.params = params;
        this.args = args;
        this.session = session;
    }

    /** The .ashx path the call came in on. */
    public String getPath() {
        return path;
    }

    public String getCmd() {
        return params.get("Cmd");
    }

    /** A request parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** Args as a JSON object; empty when Args was missing or "" (empty-body commands). */
    public JsonObject args() {
        return args;
    }

    /** A string member of Args, or null when missing or JSON null. */
    public String arg(String name) {
        JsonElement e = args.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An int member of Args, or def when missing. */
    public int argInt(String name, int def) {
        JsonElement e = args.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsInt();
    }

    /** The caller's session; null for commands that need none. */
    public BackendStore.Session getSession() {
        return session;
    }

    String getRemark() {
        return remark;
    }

    int getResult() {
        return result;
    }

    /** Sets the Result of a successful answer (above 0; some commands tell cases apart by it). */
    public void setResult(int result) {
        this.result = result;
    }

    /** Sets the Remark of a successful answer. */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** The paging frame {TotalSize, TotalPage, PageSize, PageNumber, Data}; Data is filled by the caller. */
    public JsonObject paging(int total, JsonArray data) {
        int size = pageSize();
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalSize", total);
        answer.addProperty("TotalPage", (total + size - 1) / size);
        answer.addProperty("PageSize", size);
        answer.addProperty("PageNumber", argInt("PageNumber", 1));
        answer.add("Data", data);
        return answer;
    }

    /** The rows of the asked page (PageNumber from 1, PageSize 20 by default). */
    public <T> List<T> pageOf(List<T> all) {
        int size = pageSize();
        int from = (Math.max(argInt("PageNumber", 1), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(from + size, all.size()));
    }

    public int pageSize() {
        int size = argInt("PageSize", 20);
        if (size <= 0) {
            throw new Failure("每页条数不正确");
        }
        return size;
    }
}
