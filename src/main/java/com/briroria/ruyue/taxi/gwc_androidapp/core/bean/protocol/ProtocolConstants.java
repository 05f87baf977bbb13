package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

/**
 * Constants of the push socket protocol.
 */
public final class ProtocolConstants {

    /**
     * Header marker that starts every socket packet, in both directions. The original value is
     * not in the code; this fixed 4-byte marker (0xEB 0x90 0xEB 0x90) was chosen for the rebuild,
     * and the push server must use the same one.
     */
    public static final byte[] markerBytes = {(byte) 0xEB, (byte) 0x90, (byte) 0xEB, (byte) 0x90};

    private ProtocolConstants() {
    }
}
