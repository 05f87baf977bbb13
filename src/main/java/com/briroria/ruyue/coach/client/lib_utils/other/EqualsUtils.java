package com.briroria.ruyue.coach.client.lib_utils.other;

/**
 * Null-safe equality.
 */
public class EqualsUtils {

    /**
     * @return true when both are null or a.equals(b)
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
