// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.helper;

/**
 * Packet framing: [header][length bytes][body] in both directions. The length bytes are made and
 * read by the given convertors.
 */
public class SocketPacketHelper {

    /**
     * How incoming packets are cut: by the header marker followed by a length field.
     */
    public enum ReadStrategy {
        AutoReadByLength
    }

    public interface ReceivePacketDataLengthConvertor {
        int obtainReceivePacketDataLength(SocketPacketHelper helper, byte[] packetLengthData);
    }

    public interface SendPacketLengthDataConvertor {
        byte[] obtainSendPacketLengthDataForPacketLength(SocketPacketHelper helper, int packetLength);
    }

    private ReadStrategy readStrategy = ReadStrategy.AutoReadByLength;
    private int receivePacketLengthDataLength;
    private ReceivePacketDataLengthConvertor receivePacketDataLengthConvertor;
    private SendPacketLengthDataConvertor sendPacketLengthDataConvertor;
    private byte[] receiveHeaderData = new byte[0];
    private byte[] sendHeaderData = new byte[0];

    public ReadStrategy getReadStrategy() {
        return readStrategy;
    }

    public void setReadStrategy(ReadStrategy readStrategy) {
        this.readStrategy = readStrategy;
    }

    public int getReceivePacketLengthDataLength() {
        return receivePacketLengthDataLength;
    }

    public void setReceivePacketLengthDataLength(int receivePacketLengthDataLength) {
        this.receivePacketLengthDataLength = receivePacketLengthDataLength;
    }

    public void setReceivePacketDataLengthConvertor(ReceivePacketDataLengthConvertor convertor) {
        this.receivePacketDataLengthConvertor = convertor;
    }

    public int obtainReceivePacketDataLength(byte[] packetLengthData) {
        return receivePacketDataLengthConvertor.obtainReceivePacketDataLength(this, packetLengthData);
    }

    public void setSendPacketLengthDataConvertor(SendPacketLengthDataConvertor convertor) {
        this.sendPacketLengthDataConvertor = convertor;
    }

    public byte[] obtainSendPacketLengthData(int packetLength) {
        return sendPacketLengthDataConvertor.obtainSendPacketLengthDataForPacketLength(this, packetLength);
    }

    public byte[] getReceiveHeaderData() {
        return receiveHeaderData;
    }

    public void setReceiveHeaderData(byte[] receiveHeaderData) {
        this.receiveHeaderData = receiveHeaderData;
    }

    public byte[] getSendHeaderData() {
        return sendHeaderData;
    }

    public void setSendHeaderData(byte[] sendHeaderData) {
        this.sendHeaderData = sendHeaderData;
    }
}
