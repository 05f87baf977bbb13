package com.briroria.ruyue.lib_common.libs.web.bridge;

import com.briroria.ruyue.lib_common.libs.web.bridge.bean.BaseBridgeResponse;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Handles one named call from the page. T is the request type; the page's JSON is decoded into
 * it with Gson, using the type argument the subclass gives (e.g. {@code new BridgeHandler<DoActionRequest>() {...}}).
 */
public abstract class BridgeHandler<T> {

    /**
     * @return the response sent back to the page as JSON, or null for none
     */
    public abstract BaseBridgeResponse handle(T req);

    BaseBridgeResponse handleJson(Gson gson, String json) {
        Type requestType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T req = gson.fromJson(json, requestType);
        return handle(req);
    }
}
