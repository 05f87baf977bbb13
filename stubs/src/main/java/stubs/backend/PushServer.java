// Stand-in for the app's backend push socket, which can't be had. A small working replacement for
// tests on this machine: a TCP server on 127.0.0.1 speaking the app's socket frames.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push socket. Frames in both directions are [marker][int32 little-endian body length][UTF-8
 * JSON body]; the body is the app's socket bean {Cmd, Mapping, SessionKey, WorkSeg, IsFeedback,
 * Data (a JSON string)...}. Login {Phone} with a live session of that user is answered with
 * {"ResultNo":1} and keeps the connection as the user's; a dead session gets ResultNo -1000.
 * ExtendSession (the heartbeat) extends the session; Logout drops the user's connection and is
 * answered so the app disconnects. Pushes go to the user's kept connection.
 */
public final class PushServer {

    /** The packet marker; the same bytes as the app's ProtocolConstants.markerBytes. */
    static final byte[] MARKER = {(byte) 0xEB, (byte) 0x90, (byte) 0xEB, (byte) 0x90};

    private final BackendStore store;
    private final ServerSocket serverSocket;
    /** The logged-in connection of each user. */
    private final Map<String, Connection> users = new ConcurrentHashMap<>();

    private PushServer(BackendStore store) throws IOException {
        this.store = store;
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "push-stub-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts listening on a free port of 127.0.0.1. */
    static PushServer start(BackendStore store) throws IOException {
        return new PushServer(store);
    }

    /** "ip:port" as handed out at login. */
    String getAddress() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Connection c : users.values()) {
            c.close();
        }
    }

    /**
     * Pushes a command to the user's logged-in connection, with ResultNo 1 unless data has one.
     * Returns false when the user has none.
     */
    public boolean push(String userId, String cmd, JsonObject data) {
        Connection c = userId == null ? null : users.get(userId);
        if (c == null) {
            return false;
        }
        JsonObject body = data.deepCopy();
        if (!body.has("ResultNo")) {
            body.addProperty("ResultNo", 1);
        }
        c.send(bean(cmd, userId, body, 1));
        return true;
    }

    private static JsonObject bean(String cmd, String mapping, JsonObject data, int isFeedback) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Cmd", cmd);
        bean.addProperty("Mapping", mapping);
        bean.addProperty("Sender", "GongWuChe");
        bean.addProperty("WorkTime", String.valueOf(System.currentTimeMillis()));
        bean.addProperty("IsFeedback", isFeedback);
        bean.addProperty("Data", data.toString());
        return bean;
    }

    private void accept() {
        try {
            while (true) {
                Connection c = new Connection(serverSocket.accept());
                Thread t = new Thread(c::read, "push-stub-conn");
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException e) {
            // server closed
        }
    }

    /** One client connection; after Login it belongs to userId. */
    private final class Connection {
        private final Socket socket;
        private String userId;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void read() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                byte[] window = new byte[MARKER.length];
                while (true) {
                    int seen = 0;
                    while (seen < MARKER.length || !Arrays.equals(window, MARKER)) {
                        System.arraycopy(window, 1, window, 0, window.length - 1);
                        window[window.length - 1] = in.readByte();
                        seen++;
                    }
                    byte[] length = new byte[4];
                    in.readFully(length);
                    byte[] body = new byte[ByteBuffer.wrap(length).order(ByteOrder.LITTLE_ENDIAN).getInt()];
                    in.readFully(body);
                    answer(new String(body, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                close();
            }
        }

        /** The raw "HeartBeat" of a logged-out client and the app's CommonResponse acks need no answer. */
        private void answer(String message) {
            if (!message.startsWith("{")) {
                return;
            }
            JsonObject bean = JsonParser.parseString(message).getAsJsonObject();
            String cmd = bean.get("Cmd").getAsString();
            if ("CommonResponse".equals(bean.get("DataType").getAsString())) {
                return;
            }
            String data = bean.get("Data").getAsString();
            String phone = data.startsWith("{") && JsonParser.parseString(data).getAsJsonObject().has("Phone")
                    ? JsonParser.parseString(data).getAsJsonObject().get("Phone").getAsString()
                    : bean.get("Mapping").getAsString();
            JsonObject result = new JsonObject();
            if ("Logout".equals(cmd)) {
                users.remove(phone, this);
                userId = null;
                result.addProperty("ResultNo", 1);
            } else if ("Login".equals(cmd) || "ExtendSession".equals(cmd)) {
                BackendStore.Session session;
                synchronized (store) {
                    session = store.findSession(bean.get("SessionKey").getAsString(), phone);
                    if (session != null) {
                        store.extend(session);
                    }
                }
                if (session == null) {
                    users.remove(phone, this);
                    result.addProperty("ResultNo", -1000);
                    result.addProperty("ErrorInfo", "登录已失效，请重新登录");
                } else {
                    if (userId != null && !userId.equals(phone)) {
                        users.remove(userId, this);
                    }
                    userId = phone;
                    Connection before = users.put(phone, this);
                    if (before != null && before != this) {
                        before.close();
                    }
                    result.addProperty("ResultNo", 1);
                }
            } else {
                result.addProperty("ResultNo", -1);
                result.addProperty("ErrorInfo", "不支持的命令：" + cmd);
            }
            JsonObject reply = bean(cmd, phone, result, 0);
            reply.add("WorkSeg", bean.get("WorkSeg"));
            send(reply);
        }

        synchronized void send(JsonObject bean) {
            byte[] body = bean.toString().getBytes(StandardCharsets.UTF_8);
            ByteBuffer frame = ByteBuffer.allocate(MARKER.length + 4 + body.length).order(ByteOrder.LITTLE_ENDIAN);
            frame.put(MARKER).putInt(body.length).put(body);
            try {
                OutputStream out = socket.getOutputStream();
                out.write(frame.array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (userId != null) {
                users.remove(userId, this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
