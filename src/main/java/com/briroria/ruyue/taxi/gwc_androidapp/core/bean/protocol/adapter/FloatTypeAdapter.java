/*
 * Plugs Float.valueOf into the lenient reader; text beyond float range yields infinity instead of
 * failing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter;

/**
 * Lenient Float reading (see LenientNumberAdapter).
 */
public class FloatTypeAdapter extends LenientNumberAdapter<Float> {

    @Override
    protected Float parse(String text) {
        return Float.valueOf(text);
    }
}
