// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

/**
 * One outgoing packet: the body bytes and, for strings, the text they came from.
 */
public class SocketPacket {

    private final byte[] data;
    private final String message;
    private final boolean heartBeat;

    public SocketPacket(byte[] data, String message, boolean heartBeat) {
        this.data = data;
        this.message = message;
        this.heartBeat = heartBeat;
    }

    public byte[] getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }
}
