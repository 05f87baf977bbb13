// Stand-in for the app's backend: reads the seed file of one area (backend-<area>.json).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * An area's seed file: its own sections plus optional "Organizations" and "Users", which join the
 * store's accounts so an area's tests log in with accounts no other area changes.
 */
final class AreaSeed {

    private AreaSeed() {
    }

    /** Reads the class-path file and adds its organisations and users to the server's store. */
    static JsonObject load(BackendServer server, String file) {
        JsonObject seed;
        try (InputStream in = AreaSeed.class.getResourceAsStream(file)) {
            if (in == null) {
                throw new IllegalStateException(file + " is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        BackendStore store = server.store();
        if (seed.has("Organizations")) {
            for (JsonElement e : seed.getAsJsonArray("Organizations")) {
                store.data.organizations.add(server.gson().fromJson(e, BackendStore.Organization.class));
            }
        }
        if (seed.has("Users")) {
            for (JsonElement e : seed.getAsJsonArray("Users")) {
                store.addUser(server.gson().fromJson(e, BackendStore.User.class));
            }
        }
        return seed;
    }
}
