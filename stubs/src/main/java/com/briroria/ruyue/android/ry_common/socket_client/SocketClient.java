// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client;

import android.os.Handler;
import android.os.Looper;

import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketClientAddress;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketClientDelegate;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketClientSendingDelegate;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketHeartBeatHelper;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketPacket;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketPacketHelper;
import com.briroria.ruyue.android.ry_common.socket_client.helper.SocketResponsePacket;
import com.briroria.ruyue.android.ry_common.socket_client.util.CharsetUtil;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A TCP client that frames every packet as [header][length][body]. Connecting, reading, writing
 * and the heartbeat run on background threads; every delegate call is made on the main thread.
 * A lost or failed connection is reported through onDisconnected; reconnecting is up to the
 * caller.
 */
public class SocketClient {

    private final SocketClientAddress address = new SocketClientAddress();
    private final SocketHeartBeatHelper heartBeatHelper = new SocketHeartBeatHelper();
    private final SocketPacketHelper socketPacketHelper = new SocketPacketHelper();
    private final List<SocketClientDelegate> delegates = new CopyOnWriteArrayList<>();
    private final List<SocketClientSendingDelegate> sendingDelegates = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String charsetName = "UTF-8";

    /** The current connection, or null when disconnected. */
    private Connection connection;

    public SocketClientAddress getAddress() {
        return address;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public SocketHeartBeatHelper getHeartBeatHelper() {
        return heartBeatHelper;
    }

    public SocketPacketHelper getSocketPacketHelper() {
        return socketPacketHelper;
    }

    public void registerSocketClientDelegate(SocketClientDelegate delegate) {
        delegates.add(delegate);
    }

    public void registerSocketClientSendingDelegate(SocketClientSendingDelegate delegate) {
        sendingDelegates.add(delegate);
    }

    /**
     * Starts connecting in the background; does nothing while connecting or connected.
     */
    public synchronized void connect() {
        if (connection != null) return;
        final Connection c = new Connection();
        connection = c;
        new Thread(c::open, "SocketClient-connect").start();
    }

    /**
     * Closes the connection; onDisconnected follows once.
     */
    public void disconnect() {
        Connection c;
        synchronized (this) {
            c = connection;
        }
        if (c != null) c.close();
    }

    public synchronized boolean isConnected() {
        return connection != null && connection.connected;
    }

    /**
     * Queues the string for sending; returns null when not connected.
     */
    public SocketPacket sendString(String message) {
        Connection c;
        synchronized (this) {
            c = connection;
        }
        if (c == null || !c.connected) return null;
        SocketPacket packet = new SocketPacket(CharsetUtil.stringToData(message, charsetName), message, false);
        c.queue.add(packet);
        return packet;
    }

    /**
     * Takes a packet that has not gone out yet off the queue and reports it cancelled.
     */
    public void cancelSend(final SocketPacket packet) {
        Connection c;
        synchronized (this) {
            c = connection;
        }
        if (c == null || packet == null || !c.queue.remove(packet)) return;
        mainHandler.post(() -> {
            for (SocketClientSendingDelegate d : sendingDelegates) d.onSendPacketCancel(this, packet);
        });
    }

    /**
     * One TCP connection with its reader, writer and heartbeat.
     */
    private class Connection {
        final LinkedBlockingQueue<SocketPacket> queue = new LinkedBlockingQueue<>();
        final Socket socket = new Socket();
        volatile boolean connected;
        boolean closed;
        Thread writer;
        Timer heartBeat;

        void open() {
            try {
                socket.connect(new InetSocketAddress(address.getRemoteIP(), address.getRemotePortIntegerValue()),
                        address.getConnectionTimeout());
            } catch (IOException | RuntimeException e) {
                close();
                return;
            }
            synchronized (this) {
                if (closed) return;
                connected = true;
                writer = new Thread(this::write, "SocketClient-write");
                writer.start();
                new Thread(this::read, "SocketClient-read").start();
                long interval = heartBeatHelper.getHeartBeatInterval();
                if (heartBeatHelper.isSendHeartBeatEnabled() && interval > 0) {
                    heartBeat = new Timer("SocketClient-heartbeat", true);
                    heartBeat.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            byte[] data = heartBeatHelper.getSendData();
                            if (data != null) queue.add(new SocketPacket(data, null, true));
                        }
                    }, interval, interval);
                }
            }
            mainHandler.post(() -> {
                for (SocketClientDelegate d : delegates) d.onConnected(SocketClient.this);
            });
        }

        void write() {
            try {
                OutputStream out = socket.getOutputStream();
                while (true) {
                    final SocketPacket packet = queue.take();
                    if (!packet.isHeartBeat()) {
                        mainHandler.post(() -> {
                            for (SocketClientSendingDelegate d : sendingDelegates) {
                                d.onSendPacketBegin(SocketClient.this, packet);
                            }
                        });
                    }
                    byte[] header = socketPacketHelper.getSendHeaderData();
                    byte[] length = socketPacketHelper.obtainSendPacketLengthData(packet.getData().length);
                    byte[] frame = new byte[header.length + length.length + packet.getData().length];
                    System.arraycopy(header, 0, frame, 0, header.length);
                    System.arraycopy(length, 0, frame, header.length, length.length);
                    System.arraycopy(packet.getData(), 0, frame, header.length + length.length, packet.getData().length);
                    out.write(frame);
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                close();
            }
        }

        /**
         * Scans for the header marker, reads the length field, then the body, and hands the body
         * to the delegates; bytes before a marker are skipped.
         */
        void read() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                byte[] header = socketPacketHelper.getReceiveHeaderData();
                byte[] window = new byte[header.length];
                while (true) {
                    int seen = 0;
                    while (header.length > 0 && (seen < header.length || !Arrays.equals(window, header))) {
                        System.arraycopy(window, 1, window, 0, window.length - 1);
                        window[window.length - 1] = in.readByte();
                        seen++;
                    }
                    byte[] lengthData = new byte[socketPacketHelper.getReceivePacketLengthDataLength()];
                    in.readFully(lengthData);
                    byte[] body = new byte[socketPacketHelper.obtainReceivePacketDataLength(lengthData)];
                    in.readFully(body);
                    final SocketResponsePacket packet =
                            new SocketResponsePacket(body, CharsetUtil.dataToString(body, charsetName));
                    mainHandler.post(() -> {
                        for (SocketClientDelegate d : delegates) d.onResponse(SocketClient.this, packet);
                    });
                }
            } catch (IOException | RuntimeException e) {
                close();
            }
        }

        /**
         * Closes once: stops the threads and the heartbeat, frees the client for a new connect
         * and reports onDisconnected.
         */
        void close() {
            synchronized (this) {
                if (closed) return;
                closed = true;
                connected = false;
                if (heartBeat != null) heartBeat.cancel();
                if (writer != null) writer.interrupt();
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            synchronized (SocketClient.this) {
                if (connection == this) connection = null;
            }
            mainHandler.post(() -> {
                for (SocketClientDelegate d : delegates) d.onDisconnected(SocketClient.this);
            });
        }
    }
}
