package com.briroria.ruyue.coach.client.lib_utils.other;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks.
 */
public class NullPointUtils {

    /**
     * @return true for null, an empty CharSequence, an empty Collection or an empty Map
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    /**
     * @return true when any of the objects is empty in the sense of isEmpty(Object)
     */
    public static boolean isEmpty(Object... objs) {
        for (Object obj : objs) {
            if (isEmpty(obj)) {
                return true;
            }
        }
        return false;
    }
}
