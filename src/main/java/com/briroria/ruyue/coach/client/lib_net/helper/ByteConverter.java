/*
 * Retrofit converter factory that handles only byte[] bodies. For any other type it returns null,
 * which lets Retrofit try the next registered factory. Responses declared as byte[] are read fully
 * into memory and the body is closed. byte[] request bodies are sent with the octet-stream media
 * type.
 */
package com.briroria.ruyue.coach.client.lib_net.helper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for raw bytes: a byte[] body is sent as octet-stream and a byte[] result is
 * read whole. ResponseBody and RequestBody pass through Retrofit's own converters.
 */
public class ByteConverter extends Converter.Factory {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Exact class comparison, so only byte[] matches; Byte[] or generic types go on to other
        // factories.
        if (type != byte[].class) {
            return null;
        }
        return new Converter<ResponseBody, byte[]>() {
            @Override
            public byte[] convert(ResponseBody value) throws java.io.IOException {
                try {
                    // bytes() loads the whole body into memory, and close in finally releases the
                    // body even if reading fails.
                    return value.bytes();
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != byte[].class) {
            return null;
        }
        return new Converter<byte[], RequestBody>() {
            @Override
            public RequestBody convert(byte[] value) {
                // The array is wrapped as it is, with octet-stream as the content type.
                return RequestBody.create(OCTET_STREAM, value);
            }
        };
    }
}
