package com.briroria.ruyue.coach.client.lib_utils.other;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared default values.
 */
public class DefaultUtils {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Value of a boolean flag that has not been set.
     */
    public static final boolean DEFAULE_INVALID_BOOLEAN = false;
}
