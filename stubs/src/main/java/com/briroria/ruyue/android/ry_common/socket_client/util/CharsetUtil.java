// Stand-in for the socket client library repackaged under ry_common.socket_client (not served on
// Maven Central): own small implementation of only the members SocketManager uses.
package com.briroria.ruyue.android.ry_common.socket_client.util;

import java.nio.charset.Charset;

/**
 * String and byte conversions in a named charset.
 */
public final class CharsetUtil {

    private CharsetUtil() {
    }

    public static byte[] stringToData(String string, String charsetName) {
        return string == null ? null : string.getBytes(Charset.forName(charsetName));
    }

    public static String dataToString(byte[] data, String charsetName) {
        return data == null ? null : new String(data, Charset.forName(charsetName));
    }
}
