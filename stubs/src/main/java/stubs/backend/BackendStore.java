// Stand-in for the app's backend: its data, held in memory and seeded from backend-data.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's data: accounts, organisations, sessions, issued codes. The seed file uses the wire
 * key names (UpperCamelCase); every change lives in memory only.
 */
public final class BackendStore {

    static final String DATA_FILE = "/backend-data.json";

    /** Server-wide settings from the data file. */
    static final class Settings {
        String customerServicePhone;
        String pushAddress;
        String uploadPath;
        int sessionMinutes;
        int verCodeMinutes;
        int registerOrganizationID;
        List<Integer> registerServiceTypes;
    }

    /** Serialised as-is as PlatformInfo / Platform. */
    static final class Platform {
        int platformID;
        String name;
        String shortName;
        String leaderName;
        int status;
        String createTime;
        String updateTime;
        String memo;
        int enumStatus;
    }

    /** Serialised as-is as OrganizationInfo. */
    static final class Organization {
        int organizationID;
        int platformID;
        String name;
        String shortName;
        String phone;
        String memo;
        int status;
        String createTime;
        String updateTime;
        int enumStatus;
    }

    /** A user group of an organisation (IsHasRight's Group). */
    static final class Group {
        int groupID;
        String groupName;
        int organizationID;
        int bOrderIsJoinAudit;
    }

    /** An account. The phone is the login name and the UserId on the wire. */
    static final class User {
        String phone;
        String password;
        String name;
        int gender;
        String accountId;
        String userRole;
        int organizationID;
        List<Integer> groupIDs = new ArrayList<>();
        List<Integer> serviceTypes = new ArrayList<>();
        boolean isPassenger;
        boolean isDriver;
        String certNo = "";
    }

    /** The update index of the one package the server knows. */
    static final class Update {
        @SerializedName("Package")
        String packageName;
        String apkName;
        int versionCode;
        int minVersionCode;
        String versionName;
        String changelog;
    }

    /** A static web page. */
    static final class Page {
        String title;
        String text;
    }

    /** Layout of the data file. */
    static final class Data {
        Settings settings;
        List<Platform> platforms;
        List<Organization> organizations;
        List<Group> groups;
        List<User> users;
        Map<String, String> serviceTypeNames;
        JsonArray taxiTypes;
        JsonArray serviceTypes;
        JsonArray channels;
        Map<String, JsonObject> rights;
        JsonArray remarkInfo;
        Update update;
        Map<String, Page> pages;
    }

    /** A logged-in session. */
    public static final class Session {
        private final String sessionKey;
        private final String userId;
        private long expiresAt;

        Session(String sessionKey, String userId) {
            this.sessionKey = sessionKey;
            this.userId = userId;
        }

        public String getSessionKey() {
            return sessionKey;
        }

        /** The account's phone. */
        public String getUserId() {
            return userId;
        }

        public long getExpiresAt() {
            return expiresAt;
        }
    }

    /** A code sent to a phone, with its end of validity. */
    private static final class IssuedCode {
        final String code;
        final long expiresAt;

        IssuedCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final Data data;
    /** Use-car orders and cars of every area. */
    OrderStore orders;
    /**
     * The rental cars offered under a billing rule: the rent-car list's and the lease channels' cars
     * (BookingChoiceCommands), which RentCarCommands prices and books.
     */
    final List<JsonObject> rentCars = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** The push socket, for commands whose changes are pushed to a user. */
    PushServer push;
    private final Map<String, IssuedCode> verCodes = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendStore(Data data) {
        this.data = data;
        for (User user : data.users) {
            users.put(user.phone, user);
        }
    }

    /** Reads the seed data file from the class path. */
    static BackendStore load(Gson gson) {
        try (InputStream in = BackendStore.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException(DATA_FILE + " is not on the class path");
            }
            return new BackendStore(gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    User findUser(String phone) {
        return phone == null ? null : users.get(phone);
    }

    Collection<User> allUsers() {
        return users.values();
    }

    void addUser(User user) {
        users.put(user.phone, user);
    }

    Organization organization(int id) {
        for (Organization o : data.organizations) {
            if (o.organizationID == id) {
                return o;
            }
        }
        return null;
    }

    Platform platform(int id) {
        for (Platform p : data.platforms) {
            if (p.platformID == id) {
                return p;
            }
        }
        return null;
    }

    Group group(int id) {
        for (Group g : data.groups) {
            if (g.groupID == id) {
                return g;
            }
        }
        return null;
    }

    /** The entries of a catalogue (TaxiTypes, ServiceTypes, Channels) whose key is in ids, in ids order. */
    static JsonArray pick(JsonArray catalogue, JsonArray ids, String key) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            return out;
        }
        for (JsonElement id : ids) {
            for (JsonElement entry : catalogue) {
                if (entry.getAsJsonObject().get(key).getAsString().equals(id.getAsString())) {
                    out.add(entry.deepCopy());
                }
            }
        }
        return out;
    }

    // ---- sessions

    Session openSession(String userId) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", "").toUpperCase(), userId);
        sessions.put(session.sessionKey, session);
        extend(session);
        return session;
    }

    /** The live session with this key for this user, or null. */
    Session findSession(String sessionKey, String userId) {
        Session session = sessionKey == null ? null : sessions.get(sessionKey);
        if (session == null) {
            return null;
        }
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(sessionKey);
            return null;
        }
        return session.userId.equals(userId) ? session : null;
    }

    void extend(Session session) {
        session.expiresAt = System.currentTimeMillis() + data.settings.sessionMinutes * 60_000L;
    }

    void close(Session session) {
        sessions.remove(session.sessionKey);
    }

    // ---- codes sent by SMS, and reset codes handed out by a code login

    String issueVerCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        verCodes.put(phone, new IssuedCode(code, System.currentTimeMillis() + data.settings.verCodeMinutes * 60_000L));
        return code;
    }

    /** The code last issued to the phone and still valid, or null. */
    String lastVerCode(String phone) {
        IssuedCode issued = verCodes.get(phone);
        return issued == null || issued.expiresAt < System.currentTimeMillis() ? null : issued.code;
    }

    /** Checks a code against the one issued to the phone; a matching code is used up. */
    boolean takeVerCode(String phone, String code) {
        String issued = lastVerCode(phone);
        if (issued == null || !issued.equals(code)) {
            return false;
        }
        verCodes.remove(phone);
        return true;
    }

    String issueResetCode(String phone) {
        String code = UUID.randomUUID().toString().replace("-", "");
        resetCodes.put(phone, code);
        return code;
    }

    /** Checks a reset code against the one handed to the phone; a matching code is used up. */
    boolean takeResetCode(String phone, String code) {
        if (code == null || !code.equals(resetCodes.get(phone))) {
            return false;
        }
        resetCodes.remove(phone);
        return true;
    }
}
