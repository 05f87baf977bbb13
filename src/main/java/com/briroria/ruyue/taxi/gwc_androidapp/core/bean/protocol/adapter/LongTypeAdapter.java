package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter;

/**
 * Lenient Long reading (see LenientNumberAdapter).
 */
public class LongTypeAdapter extends LenientNumberAdapter<Long> {

    @Override
    protected Long parse(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            // A decimal such as "3.0" is cut to its whole part.
            return Double.valueOf(text).longValue();
        }
    }
}
