/*
 * Plain response value. The constructor sets the status code, body bytes and header map once, and
 * the getters return them as given. The Map type allows one string value per header name.
 */
package com.briroria.ruyue.coach.client.lib_net.http;

import java.util.Map;

/**
 * An HTTP response: status code, body bytes and headers.
 */
public class HttpResponse {

    private final int code;
    private final byte[] body;
    private final Map<String, String> headers;

    public HttpResponse(int code, byte[] body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
