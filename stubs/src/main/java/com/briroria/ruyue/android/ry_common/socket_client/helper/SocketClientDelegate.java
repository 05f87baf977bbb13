// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

import androidx.annotation.NonNull;

import com.briroria.ruyue.android.ry_common.socket_client.SocketClient;

/**
 * Connection events and received packets, delivered on the main thread.
 */
public interface SocketClientDelegate {

    void onConnected(SocketClient client);

    void onDisconnected(SocketClient client);

    void onResponse(SocketClient client, @NonNull SocketResponsePacket responsePacket);
}
