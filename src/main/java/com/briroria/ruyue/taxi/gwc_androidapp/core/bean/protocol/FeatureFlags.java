/*
 * Holds one constant feature switch, fixed at true.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

public class FeatureFlags {

    /**
     * 开关，默认开启
     */
    public static final boolean enabled = true;

}
