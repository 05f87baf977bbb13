/*
 * Request value built only through the nested Builder. The method and URL are fixed when the
 * Builder is made, and the body is optional. The fields are final, but the body array is stored as
 * given, not copied.
 */
package com.briroria.ruyue.coach.client.lib_net.http;

/**
 * An HTTP request: method, full URL and body bytes. Built with {@link Builder}.
 */
public class HttpRequest {

    private final EnumRequest method;
    private final String url;
    private final byte[] body;

    /**
     * Called only from build(), taking the builder's values at that moment.
     */
    private HttpRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.body = builder.body;
    }

    public EnumRequest getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBody() {
        return body;
    }

    public static class Builder {
        private final EnumRequest method;
        private final String url;
        /**
         * Defaults to an empty array, so a request built without setBody has a zero-length body
         * rather than null. setBody(null) still stores null.
         */
        private byte[] body = new byte[0];

        public Builder(EnumRequest method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
