package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter;

/**
 * Lenient Integer reading (see LenientNumberAdapter).
 */
public class IntegerTypeAdapter extends LenientNumberAdapter<Integer> {

    @Override
    protected Integer parse(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            // A decimal such as "3.0" is cut to its whole part.
            return Double.valueOf(text).intValue();
        }
    }
}
