package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient number reading shared by the four number adapters: a number or a numeric string is
 * accepted, and null or an empty string read as null, which Gson leaves as 0 in a primitive field
 * and as null in a boxed one.
 */
abstract class LenientNumberAdapter<T extends Number> extends TypeAdapter<T> {

    /** Parses the trimmed, non-empty text; throws NumberFormatException when it is no number. */
    protected abstract T parse(String text);

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return parse(text);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
