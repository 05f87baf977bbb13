// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

/**
 * Where the client connects and how long a connect may take.
 */
public class SocketClientAddress {

    private String remoteIP;
    private String remotePort;
    private int connectionTimeout;

    public String getRemoteIP() {
        return remoteIP;
    }

    public void setRemoteIP(String remoteIP) {
        this.remoteIP = remoteIP;
    }

    public int getRemotePortIntegerValue() {
        return Integer.parseInt(remotePort);
    }

    public void setRemotePort(String remotePort) {
        this.remotePort = remotePort;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
}
