// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

import com.briroria.ruyue.android.ry_common.socket_client.SocketClient;

/**
 * Sending events of packets queued with sendString, delivered on the main thread.
 */
public interface SocketClientSendingDelegate {

    void onSendPacketBegin(SocketClient client, SocketPacket packet);

    void onSendPacketCancel(SocketClient client, SocketPacket packet);

    /**
     * Ignores every event; override the ones needed.
     */
    class SimpleSocketClientSendingDelegate implements SocketClientSendingDelegate {

        @Override
        public void onSendPacketBegin(SocketClient client, SocketPacket packet) {
        }

        @Override
        public void onSendPacketCancel(SocketClient client, SocketPacket packet) {
        }
    }
}
