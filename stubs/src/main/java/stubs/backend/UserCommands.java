// Stand-in for the app's backend: the account and session commands of PassengerUserManagement.ashx.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Login, codes, registration, passwords, session upkeep and the use-car right check. Passwords in
 * Args come as the app's DesUtils.encrypt(password, account) only, see {@link PasswordCodec}.
 */
final class UserCommands {

    private final BackendServer server;
    private final BackendStore store;
    private final Gson gson;

    private UserCommands(BackendServer server) {
        this.server = server;
        this.store = server.store();
        this.gson = server.gson();
    }

    static void register(BackendServer server) {
        UserCommands c = new UserCommands(server);
        server.registerOpen("NewLoginByIP", c::newLoginByIp);
        server.registerOpen("GetVerCode", c::getVerCode);
        server.registerOpen("Register", c::register);
        server.registerOpen("ResetPassword", c::resetPassword);
        server.register("ResetPasswordByVercodeLogin", c::resetPasswordByVercodeLogin);
        server.register("ModifyPassword", c::modifyPassword);
        server.register("Logout", c::logout);
        server.register("ExtendSession", c::extendSession);
        server.register("IsHasRight", c::isHasRight);
    }

    /** LoginRequest: password login, or code login when only Vercode is given. */
    private Object newLoginByIp(Call call) {
        String phone = call.arg("UserId") != null ? call.arg("UserId") : call.param("UserId");
        String password = call.arg("Password");
        String verCode = call.arg("Vercode");
        BackendStore.User user = store.findUser(phone);
        if (isEmpty(password) && !isEmpty(verCode)) {
            if (!store.takeVerCode(phone, verCode)) {
                throw new Failure("验证码错误或已过期");
            }
            if (user == null) {
                throw new Failure("该手机号未注册");
            }
            JsonObject data = loginData(user, store.openSession(user.phone).getSessionKey());
            data.addProperty("ResetCode", store.issueResetCode(user.phone));
            data.addProperty("IsNeedResetPsw", isEmpty(user.password));
            call.setRemark("登录成功");
            return data;
        }
        if (user == null || isEmpty(user.password) || !user.password.equals(PasswordCodec.decode(password, phone))) {
            throw new Failure("账号或密码错误");
        }
        call.setRemark("登录成功");
        return loginData(user, store.openSession(user.phone).getSessionKey());
    }

    /** SendSmsRequest {Phone}: issues a 6-digit code to the phone. */
    private Object getVerCode(Call call) {
        String phone = call.arg("Phone");
        if (isEmpty(phone) || !phone.matches("1\\d{10}")) {
            throw new Failure("手机号码格式不正确");
        }
        store.issueVerCode(phone);
        call.setRemark("验证码已发送");
        return null;
    }

    /** RegisterRequest: a new passenger account, logged in when WithLogin. */
    private Object register(Call call) {
        String phone = call.arg("UserId");
        String password = PasswordCodec.decode(call.arg("Password"), phone);
        if (store.findUser(phone) != null) {
            throw new Failure("该手机号已注册");
        }
        if (isEmpty(password)) {
            throw new Failure("密码不能为空");
        }
        if (!store.takeVerCode(phone, call.arg("VerCode"))) {
            throw new Failure("验证码错误或已过期");
        }
        BackendStore.User user = new BackendStore.User();
        user.phone = phone;
        user.password = password;
        user.name = phone;
        user.accountId = phone;
        user.userRole = "1";
        user.organizationID = store.data.settings.registerOrganizationID;
        user.serviceTypes.addAll(store.data.settings.registerServiceTypes);
        user.isPassenger = true;
        store.addUser(user);
        boolean withLogin = call.args().has("WithLogin") && call.args().get("WithLogin").getAsBoolean();
        call.setRemark("注册成功");
        return passengerContext(user, withLogin ? store.openSession(phone).getSessionKey() : "");
    }

    /** ResetPasswordRequest: a new password for a phone that got a code. */
    private Object resetPassword(Call call) {
        String phone = call.arg("UserId");
        BackendStore.User user = store.findUser(phone);
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        String password = PasswordCodec.decode(call.arg("NewPassword"), phone);
        if (isEmpty(password)) {
            throw new Failure("密码不能为空");
        }
        if (!store.takeVerCode(phone, call.arg("VerCode"))) {
            throw new Failure("验证码错误或已过期");
        }
        user.password = password;
        call.setRemark("密码重置成功");
        return null;
    }

    /** ResetPasswordByVerCodeLoginRequest: a new password with the ResetCode of a code login. */
    private Object resetPasswordByVercodeLogin(Call call) {
        BackendStore.User user = sessionUser(call);
        String password = PasswordCodec.decode(call.arg("NewPassword"), user.phone);
        if (isEmpty(password)) {
            throw new Failure("密码不能为空");
        }
        if (!store.takeResetCode(user.phone, call.arg("ResetCode"))) {
            throw new Failure("重置码无效，请重新登录");
        }
        user.password = password;
        call.setRemark("密码设置成功");
        return null;
    }

    /** ModifyPasswordRequest: checks the old password, stores the new one. */
    private Object modifyPassword(Call call) {
        BackendStore.User user = sessionUser(call);
        if (!isEmpty(user.password) && !user.password.equals(PasswordCodec.decode(call.arg("OldPassword"), user.phone))) {
            throw new Failure("原密码错误");
        }
        String password = PasswordCodec.decode(call.arg("NewPassword"), user.phone);
        if (isEmpty(password)) {
            throw new Failure("密码不能为空");
        }
        user.password = password;
        call.setRemark("密码修改成功");
        return null;
    }

    private Object logout(Call call) {
        store.close(call.getSession());
        call.setRemark("已退出登录");
        return null;
    }

    /** Keeps the session alive for another period; answers {UserId, SessionKey, ValidTime}. */
    private Object extendSession(Call call) {
        BackendStore.Session session = call.getSession();
        store.extend(session);
        JsonObject data = new JsonObject();
        data.addProperty("UserId", session.getUserId());
        data.addProperty("SessionKey", session.getSessionKey());
        data.addProperty("ValidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(session.getExpiresAt())));
        return data;
    }

    /**
     * IsHasRightRequest {UserId, OperationType}: whether the user may book this use-car type, and
     * for each of the user's groups the car types, service types, channels and auditors to choose.
     */
    private Object isHasRight(Call call) {
        BackendStore.User user = sessionUser(call);
        int type = call.argInt("OperationType", 1);
        JsonObject right = store.data.rights.get(String.valueOf(type));
        if (right == null || !user.serviceTypes.contains(type)) {
            throw new Failure("您没有该用车类型的权限");
        }
        JsonArray groups = new JsonArray();
        for (int groupId : user.groupIDs) {
            BackendStore.Group group = store.group(groupId);
            JsonObject g = new JsonObject();
            g.addProperty("GroupID", group.groupID);
            g.addProperty("GroupName", group.groupName);
            g.addProperty("BOrderIsJoinAudit", group.bOrderIsJoinAudit);
            g.add("CanAuditors", auditors(user, group.organizationID));
            g.add("TaxiTypes", BackendStore.pick(store.data.taxiTypes, right.getAsJsonArray("TaxiTypes"), "ID"));
            g.add("ServiceTypes", BackendStore.pick(store.data.serviceTypes, right.getAsJsonArray("ServiceTypes"), "ID"));
            g.add("Channels", BackendStore.pick(store.data.channels, right.getAsJsonArray("Channels"), "ChannelID"));
            g.add("RentServiceTypes",
                    BackendStore.pick(store.data.serviceTypes, right.getAsJsonArray("RentServiceTypes"), "ID"));
            g.add("RentTaxiTypes", BackendStore.pick(store.data.taxiTypes, right.getAsJsonArray("RentTaxiTypes"), "ID"));
            g.add("SelfDriveTaxiTypes",
                    BackendStore.pick(store.data.taxiTypes, right.getAsJsonArray("SelfDriveTaxiTypes"), "ID"));
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserId", user.phone);
        data.add("Group", groups);
        data.add("RemarkInfo", store.data.remarkInfo.deepCopy());
        return data;
    }

    /** The other users of the organisation whose role may audit (2, 3, 5, 6). */
    private JsonArray auditors(BackendStore.User self, int organizationId) {
        JsonArray out = new JsonArray();
        for (BackendStore.User u : store.allUsers()) {
            if (u != self && u.organizationID == organizationId && isAuditRole(u.userRole)) {
                JsonObject a = new JsonObject();
                a.addProperty("AccountId", u.accountId);
                a.addProperty("Phone", u.phone);
                a.addProperty("Name", u.name);
                out.add(a);
            }
        }
        return out;
    }

    private static boolean isAuditRole(String role) {
        return "2".equals(role) || "3".equals(role) || "5".equals(role) || "6".equals(role);
    }

    // ---- login answers

    /** LoginResponse {IsPassenger, PassengerContext, IsDriver, DriverContext}. */
    private JsonObject loginData(BackendStore.User user, String sessionKey) {
        JsonObject data = new JsonObject();
        data.addProperty("IsPassenger", user.isPassenger);
        data.add("PassengerContext", user.isPassenger ? passengerContext(user, sessionKey) : JsonNull.INSTANCE);
        data.addProperty("IsDriver", user.isDriver);
        data.add("DriverContext", user.isDriver ? driverContext(user, sessionKey) : JsonNull.INSTANCE);
        return data;
    }

    /** UserResponse (also the RegisterResponse). */
    private JsonObject passengerContext(BackendStore.User user, String sessionKey) {
        BackendStore.Organization org = store.organization(user.organizationID);
        JsonObject c = new JsonObject();
        c.addProperty("SessionKey", sessionKey);
        c.addProperty("UserId", user.phone);
        c.addProperty("Name", user.name);
        c.addProperty("Gender", user.gender);
        c.addProperty("UserRole", user.userRole);
        c.addProperty("CustomerServicePhone", store.data.settings.customerServicePhone);
        c.add("OrganizationInfo", gson.toJsonTree(org));
        c.add("PlatformInfo", org == null ? JsonNull.INSTANCE : gson.toJsonTree(store.platform(org.platformID)));
        c.addProperty("OrganizationInfoIDS", String.valueOf(user.organizationID));
        c.addProperty("PassengerPushAddress", server.getPushAddress());
        c.addProperty("UploadPicturesAddress", server.getBaseUrl() + store.data.settings.uploadPath);
        JsonArray services = new JsonArray();
        for (int type : user.serviceTypes) {
            JsonObject s = new JsonObject();
            s.addProperty("TypeID", type);
            s.addProperty("Name", store.data.serviceTypeNames.get(String.valueOf(type)));
            services.add(s);
        }
        c.add("ServiceList", services);
        c.add("Message", JsonNull.INSTANCE);
        return c;
    }

    /** DriverResponse. */
    private JsonObject driverContext(BackendStore.User user, String sessionKey) {
        BackendStore.Organization org = store.organization(user.organizationID);
        JsonObject c = new JsonObject();
        c.addProperty("Phone", user.phone);
        c.addProperty("Name", user.name);
        c.addProperty("Gender", user.gender);
        c.addProperty("SessionKey", sessionKey);
        c.addProperty("PicContent", "");
        c.addProperty("CertNo", user.certNo);
        c.add("OrganizationInfo", gson.toJsonTree(org));
        c.add("Platform", org == null ? JsonNull.INSTANCE : gson.toJsonTree(store.platform(org.platformID)));
        c.addProperty("DriverPushAddress", server.getPushAddress());
        c.addProperty("UploadPicturesAddress", server.getBaseUrl() + store.data.settings.uploadPath);
        return c;
    }

    private BackendStore.User sessionUser(Call call) {
        return store.findUser(call.getSession().getUserId());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
