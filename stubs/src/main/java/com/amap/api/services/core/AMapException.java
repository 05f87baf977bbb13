// Stand-in for AMap (com.amap.api), whose SDK needs native libraries and AMap servers: plain Java, only the members the app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The result code of a successful search. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
