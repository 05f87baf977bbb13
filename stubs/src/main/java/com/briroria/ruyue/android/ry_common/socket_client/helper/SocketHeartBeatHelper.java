// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

/**
 * Heartbeat settings: what to send and how often. The builder, when set, is asked for fresh data
 * before each beat; otherwise the default data goes out.
 */
public class SocketHeartBeatHelper {

    public interface SendDataBuilder {
        byte[] obtainSendHeartBeatData(SocketHeartBeatHelper helper);
    }

    private byte[] defaultSendData;
    private SendDataBuilder sendDataBuilder;
    private long heartBeatInterval;
    private boolean sendHeartBeatEnabled;

    public void setDefaultSendData(byte[] defaultSendData) {
        this.defaultSendData = defaultSendData;
    }

    public void setSendDataBuilder(SendDataBuilder sendDataBuilder) {
        this.sendDataBuilder = sendDataBuilder;
    }

    public void setHeartBeatInterval(long heartBeatInterval) {
        this.heartBeatInterval = heartBeatInterval;
    }

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setSendHeartBeatEnabled(boolean sendHeartBeatEnabled) {
        this.sendHeartBeatEnabled = sendHeartBeatEnabled;
    }

    public boolean isSendHeartBeatEnabled() {
        return sendHeartBeatEnabled;
    }

    public byte[] getSendData() {
        return sendDataBuilder != null ? sendDataBuilder.obtainSendHeartBeatData(this) : defaultSendData;
    }
}
