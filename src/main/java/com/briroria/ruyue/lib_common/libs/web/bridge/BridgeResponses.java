package com.briroria.ruyue.lib_common.libs.web.bridge;

import com.briroria.ruyue.lib_common.libs.web.bridge.bean.BaseBridgeResponse;

/**
 * Shared bridge responses.
 */
public class BridgeResponses {

    /**
     * The plain response of a handler that has nothing more to return.
     */
    public static final BaseBridgeResponse DEFAULT = new BaseBridgeResponse();
}
