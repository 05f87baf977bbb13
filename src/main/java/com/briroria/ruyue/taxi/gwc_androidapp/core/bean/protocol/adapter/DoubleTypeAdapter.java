/*
 * Plugs Double.valueOf into the lenient reader; malformed text throws NumberFormatException, which
 * the base class rewraps.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter;

/**
 * Lenient Double reading (see LenientNumberAdapter).
 */
public class DoubleTypeAdapter extends LenientNumberAdapter<Double> {

    @Override
    protected Double parse(String text) {
        return Double.valueOf(text);
    }
}
