// Stand-in for the app's backend: the saved ("loved") address commands of PassengerUserManagement.ashx.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's saved addresses: AddressType 1 home and 2 company (at most one each), 3 other. Seeded
 * from backend-address.json; changes live in memory only.
 */
final class AddressCommands {

    private static final String FILE = "/backend-address.json";

    /** Saved addresses in the order they were added, each with the owner's phone as UserId. */
    private final List<JsonObject> addresses = new ArrayList<>();
    private int nextId = 1;

    private AddressCommands(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("Addresses")) {
            JsonObject a = e.getAsJsonObject();
            addresses.add(a);
            nextId = Math.max(nextId, a.get("ID").getAsInt() + 1);
        }
    }

    static void register(BackendServer server) {
        AddressCommands c = new AddressCommands(AreaSeed.load(server, FILE));
        server.register("GetLovedAddress", c::list);
        server.register("AddLovedAddress", c::add);
        server.register("ModifyLovedAddress", c::modify);
        server.register("DeleteLovedAddress", c::delete);
    }

    /** No Args: the caller's addresses as GetLovedAddressResponse. */
    private Object list(Call call) {
        String phone = call.getSession().getUserId();
        JsonArray out = new JsonArray();
        for (JsonObject a : addresses) {
            if (a.get("UserId").getAsString().equals(phone)) {
                JsonObject d = a.deepCopy();
                d.remove("UserId");
                out.add(d);
            }
        }
        return out;
    }

    /** AddLovedAddressRequest {AddressType, Road, Memo, CityName, ProvinceName, InputLon, InputLat, InputMap}. */
    private Object add(Call call) {
        String phone = call.getSession().getUserId();
        String type = addressType(call);
        if (!"3".equals(type)) {
            for (JsonObject a : addresses) {
                if (a.get("UserId").getAsString().equals(phone) && a.get("AddressType").getAsString().equals(type)) {
                    throw new Failure("1".equals(type) ? "家庭地址已存在" : "公司地址已存在");
                }
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("ID", String.valueOf(nextId++));
        a.addProperty("UserId", phone);
        fill(a, call, type);
        addresses.add(a);
        call.setRemark("添加成功");
        return null;
    }

    /** ModifyLovedAddressRequest: the add body plus the ID of one of the caller's addresses. */
    private Object modify(Call call) {
        JsonObject a = own(call);
        fill(a, call, addressType(call));
        call.setRemark("修改成功");
        return null;
    }

    /** DeleteLovedAddressRequest {ID, UserId, Road}. */
    private Object delete(Call call) {
        addresses.remove(own(call));
        call.setRemark("删除成功");
        return null;
    }

    private JsonObject own(Call call) {
        String id = call.arg("ID");
        for (JsonObject a : addresses) {
            if (a.get("ID").getAsString().equals(id) && a.get("UserId").getAsString().equals(call.getSession().getUserId())) {
                return a;
            }
        }
        throw new Failure("地址不存在");
    }

    private static String addressType(Call call) {
        String type = call.arg("AddressType");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            throw new Failure("地址类型不正确");
        }
        return type;
    }

    /** Copies the address fields; the app sends AMap (GD) coordinates, kept as both pairs. */
    private static void fill(JsonObject a, Call call, String type) {
        String road = call.arg("Road");
        String memo = call.arg("Memo");
        if ((road == null || road.isEmpty()) && (memo == null || memo.isEmpty())) {
            throw new Failure("地址不能为空");
        }
        a.addProperty("AddressType", type);
        a.addProperty("Road", road == null ? "" : road);
        a.addProperty("Memo", memo == null ? "" : memo);
        a.addProperty("CityName", call.arg("CityName") == null ? "" : call.arg("CityName"));
        a.addProperty("ProvinceName", call.arg("ProvinceName") == null ? "" : call.arg("ProvinceName"));
        double lon = call.args().has("InputLon") ? call.args().get("InputLon").getAsDouble() : 0;
        double lat = call.args().has("InputLat") ? call.args().get("InputLat").getAsDouble() : 0;
        a.addProperty("Lon", lon);
        a.addProperty("Lat", lat);
        a.addProperty("GdLon", lon);
        a.addProperty("GdLat", lat);
    }
}
