package com.briroria.ruyue.coach.client.lib_net.converter;

import java.util.HashMap;

/**
 * Turns a request body into the parameter map or the raw bytes that go on the wire.
 */
public abstract class BaseConverter<T> {

    public abstract HashMap<String, Object> bodyToParamsConverter(T requestBody);

    public abstract byte[] requestBodyConverter(T requestBody);
}
