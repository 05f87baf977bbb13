// Stand-in for the app's backend: user opinions (AddUserOpinion) and the picture upload page they attach files from.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opinions users send (text with up to three uploaded pictures), and the pictures: a multipart
 * POST to the login's UploadPicturesAddress (part "photo" + UserId, FileName, Suffix,
 * RequestSource) stores the bytes in memory and answers {ID, NewFileName, OldFileName, URL,
 * FullPath, Result}; GET on the URL serves them back. Seeded from backend-feedback.json.
 */
final class FeedbackCommands {

    private static final String FILE = "/backend-feedback.json";
    private static final String FILES_DIR = "/UploadFiles/";

    /** A stored picture. */
    private static final class Upload {
        String id;
        String userId;
        String newFileName;
        byte[] bytes;
    }

    private final BackendServer server;
    private final List<JsonObject> opinions = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private int nextOpinionId;
    private int nextFileId = 1;

    private FeedbackCommands(BackendServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("Opinions")) {
            opinions.add(e.getAsJsonObject().deepCopy());
            nextOpinionId = Math.max(nextOpinionId, e.getAsJsonObject().get("ID").getAsInt());
        }
    }

    static FeedbackCommands register(BackendServer server) {
        FeedbackCommands c = new FeedbackCommands(server, AreaSeed.load(server, FILE));
        server.register("AddUserOpinion", c::addOpinion);
        server.route(server.store().data.settings.uploadPath, c::upload);
        server.route(FILES_DIR, c::download);
        return c;
    }

    /** AddUserOpinionRequest {SystemType, SysVersion, AppVersion, PhoneModel, Content, FileID1..3}. */
    private Object addOpinion(Call call) {
        String phone = call.getSession().getUserId();
        String content = call.arg("Content") == null ? "" : call.arg("Content").trim();
        if (content.isEmpty()) {
            throw new Failure("请填写意见建议");
        }
        if (content.length() > 200) {
            throw new Failure("意见建议不能超过200字");
        }
        JsonArray files = new JsonArray();
        for (String key : Arrays.asList("FileID1", "FileID2", "FileID3")) {
            String id = call.arg(key);
            if (id == null || id.isEmpty()) {
                continue;
            }
            Upload upload = uploads.get(id);
            if (upload == null || !upload.userId.equals(phone)) {
                throw new Failure("图片不存在，请重新上传");
            }
            files.add(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ID", ++nextOpinionId);
        o.addProperty("UserId", phone);
        o.addProperty("Content", content);
        o.add("FileIDs", files);
        o.addProperty("SystemType", call.argInt("SystemType", 0));
        o.addProperty("SysVersion", call.arg("SysVersion"));
        o.addProperty("AppVersion", call.arg("AppVersion"));
        o.addProperty("PhoneModel", call.arg("PhoneModel"));
        o.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        opinions.add(o);
        call.setRemark("提交成功");
        return null;
    }

    /** The opinions a user has sent, oldest first (copies). */
    JsonArray opinionsOf(String phone) {
        JsonArray out = new JsonArray();
        for (JsonObject o : opinions) {
            if (o.get("UserId").getAsString().equals(phone)) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    /** The bytes of an uploaded picture, or null. */
    byte[] uploadedBytes(String id) {
        Upload upload = uploads.get(id);
        return upload == null ? null : upload.bytes.clone();
    }

    /** The path an uploaded picture is served on, or null. */
    String uploadedPath(String id) {
        Upload upload = uploads.get(id);
        return upload == null ? null : FILES_DIR + upload.newFileName;
    }

    // ---- HTTP (called by the server without its lock)

    private void upload(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        if ("POST".equals(exchange.getRequestMethod()) && type != null && type.contains("boundary=")) {
            parseMultipart(exchange.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9), parts);
        }
        synchronized (server.store()) {
            String userId = text(parts.get("UserId"));
            String fileName = text(parts.get("FileName"));
            String suffix = text(parts.get("Suffix"));
            byte[] photo = parts.get("photo");
            if (photo == null || photo.length == 0 || userId == null || server.store().findUser(userId) == null
                    || fileName == null || suffix == null) {
                answer.addProperty("Result", Failure.FAILED);
            } else {
                Upload upload = new Upload();
                upload.id = String.valueOf(nextFileId++);
                upload.userId = userId;
                upload.newFileName = "pic" + upload.id + (suffix.startsWith(".") ? suffix : "." + suffix);
                upload.bytes = photo;
                uploads.put(upload.id, upload);
                answer.addProperty("ID", upload.id);
                answer.addProperty("NewFileName", upload.newFileName);
                answer.addProperty("OldFileName", fileName + (suffix.startsWith(".") ? suffix : "." + suffix));
                answer.addProperty("URL", server.getBaseUrl() + FILES_DIR + upload.newFileName);
                answer.addProperty("FullPath", FILES_DIR + upload.newFileName);
                answer.addProperty("Result", 1);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES_DIR.length());
        byte[] bytes = null;
        synchronized (server.store()) {
            for (Upload upload : uploads.values()) {
                if (upload.newFileName.equals(name)) {
                    bytes = upload.bytes;
                }
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/" + name.substring(name.lastIndexOf('.') + 1), bytes);
        }
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its parts by name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, byte[]> parts) {
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
    }

    /** The quoted attribute of the Content-Disposition header, e.g. name="photo". */
    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
