// Stand-in for the app's backend: the push switch commands (ArtificialPushCheck/ArtificialPushSet).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the server pushes messages to a user (PushModel 1 on, 0 off; a user never set is on).
 * Seeded from backend-settings.json; changes live in memory only.
 */
final class SettingsCommands {

    private static final String FILE = "/backend-settings.json";

    private final Map<String, Integer> pushModels = new HashMap<>();

    private SettingsCommands(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("PushModels").entrySet()) {
            pushModels.put(e.getKey(), e.getValue().getAsInt());
        }
    }

    static void register(BackendServer server) {
        SettingsCommands c = new SettingsCommands(AreaSeed.load(server, FILE));
        server.register("ArtificialPushCheck", c::pushCheck);
        server.register("ArtificialPushSet", c::pushSet);
    }

    /** No Args: the caller's PushModel. */
    private Object pushCheck(Call call) {
        return pushModels.getOrDefault(call.getSession().getUserId(), 1);
    }

    /** ArtificialPushSetRequest {PushModel}: 1 turns push on, 0 off. */
    private Object pushSet(Call call) {
        int model = call.argInt("PushModel", -1);
        if (model != 0 && model != 1) {
            throw new Failure("推送设置参数错误");
        }
        pushModels.put(call.getSession().getUserId(), model);
        call.setRemark(model == 1 ? "已开启消息推送" : "已关闭消息推送");
        return null;
    }
}
