package com.briroria.ruyue.coach.client.lib_utils.other;

import java.util.List;

/**
 * List index checks.
 */
public class ListUtils {

    /**
     * @return true when the list is not null and position is a valid index in it
     */
    public static boolean checkPositionRight(int position, List<?> list) {
        return list != null && position >= 0 && position < list.size();
    }
}
