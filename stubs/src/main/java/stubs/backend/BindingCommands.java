// Stand-in for the app's backend: binding PC logins to a phone (BangDingPCMobile and its list, code and unbind commands).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A PC login page shows a QR code naming a PC account; the phone that scans it binds that account
 * to its user and device. For each bound account the phone fetches a second certification code
 * (Status 0 = none fetched yet, 1 = CertificationCode valid), which the PC login asks for.
 * Seeded from backend-binding.json; changes live in memory only.
 */
final class BindingCommands {

    private static final String FILE = "/backend-binding.json";

    /** QR code → {PCAccount, AccountName}. */
    private final Map<String, JsonObject> qrCodes = new HashMap<>();
    /** Bindings: {MobileAccount, MobileDeviceID, PCAccount, AccountName, CertificationCode, Status}. */
    private final List<JsonObject> bindings = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private BindingCommands(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("PcQrCodes")) {
            qrCodes.put(e.getAsJsonObject().get("Qrcode").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("Bindings")) {
            bindings.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(BackendServer server) {
        BindingCommands c = new BindingCommands(AreaSeed.load(server, FILE));
        server.register("BangDingPCMobile", c::bind);
        server.register("GetBangDingList", c::list);
        server.register("RefreshSecondCertificationCode", c::refreshCode);
        server.register("UnBangDingPCMobile", c::unbind);
    }

    /** BangDingPCMobileRequest {Qrcode, MobileAccount, MobileDeviceID}. */
    private Object bind(Call call) {
        String phone = call.getSession().getUserId();
        if (!phone.equals(call.arg("MobileAccount"))) {
            throw new Failure("只能绑定当前登录的账号");
        }
        JsonObject qr = call.arg("Qrcode") == null ? null : qrCodes.get(call.arg("Qrcode"));
        if (qr == null) {
            throw new Failure("无效的二维码");
        }
        String device = device(call);
        if (find(phone, device, qr.get("PCAccount").getAsString()) != null) {
            throw new Failure("该电脑账号已绑定本手机");
        }
        JsonObject b = new JsonObject();
        b.addProperty("MobileAccount", phone);
        b.addProperty("MobileDeviceID", device);
        b.add("PCAccount", qr.get("PCAccount"));
        b.add("AccountName", qr.get("AccountName"));
        b.addProperty("CertificationCode", "");
        b.addProperty("Status", 0);
        bindings.add(b);
        call.setRemark("绑定成功");
        return null;
    }

    /** GetBangDingListRequest {MobileDeviceID}: the accounts bound to the caller on that device. */
    private Object list(Call call) {
        String phone = call.getSession().getUserId();
        String device = device(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bindings) {
            if (b.get("MobileAccount").getAsString().equals(phone) && b.get("MobileDeviceID").getAsString().equals(device)) {
                out.add(answer(b));
            }
        }
        return out;
    }

    /** RefreshSecondCertificationCodeRequest {PCAccount, MobileDeviceID}: a new six-digit code. */
    private Object refreshCode(Call call) {
        JsonObject b = find(call.getSession().getUserId(), device(call), call.arg("PCAccount"));
        if (b == null) {
            throw new Failure("该电脑账号未绑定本手机");
        }
        String old = b.get("CertificationCode").getAsString();
        String code;
        do {
            code = String.format("%06d", random.nextInt(1000000));
        } while (code.equals(old));
        b.addProperty("CertificationCode", code);
        b.addProperty("Status", 1);
        return answer(b);
    }

    /** UnBangDingPCMobileRequest {PCAccount (comma-separated), MobileDeviceID}. */
    private Object unbind(Call call) {
        String phone = call.getSession().getUserId();
        String device = device(call);
        List<String> accounts = Arrays.asList(call.arg("PCAccount") == null ? new String[0] : call.arg("PCAccount").split(","));
        int removed = 0;
        for (Iterator<JsonObject> it = bindings.iterator(); it.hasNext(); ) {
            JsonObject b = it.next();
            if (b.get("MobileAccount").getAsString().equals(phone) && b.get("MobileDeviceID").getAsString().equals(device)
                    && accounts.contains(b.get("PCAccount").getAsString())) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new Failure("没有可解除绑定的账号");
        }
        call.setRemark("解除绑定成功");
        return null;
    }

    private static String device(Call call) {
        String device = call.arg("MobileDeviceID");
        if (device == null || device.isEmpty()) {
            throw new Failure("缺少手机设备号");
        }
        return device;
    }

    private JsonObject find(String phone, String device, String pcAccount) {
        for (JsonObject b : bindings) {
            if (b.get("MobileAccount").getAsString().equals(phone) && b.get("MobileDeviceID").getAsString().equals(device)
                    && b.get("PCAccount").getAsString().equals(pcAccount)) {
                return b;
            }
        }
        return null;
    }

    /** GetBangDingListResponse. */
    private static JsonObject answer(JsonObject b) {
        JsonObject a = new JsonObject();
        a.add("CertificationCode", b.get("CertificationCode"));
        a.add("PCAccount", b.get("PCAccount"));
        a.add("AccountName", b.get("AccountName"));
        a.add("Status", b.get("Status"));
        return a;
    }
}
