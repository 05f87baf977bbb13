/*
 * Static logging front that routes every call to one shared OptimizeLog, using the tag "RyLog"
 * when the caller gives none. init replaces the shared logger, so its level applies to all later
 * calls. Before init, a default OptimizeLog writes debug level and above.
 */
package com.briroria.ruyue.coach.client.lib_log;

import com.briroria.ruyue.coach.client.lib_log.impl.OptimizeLog;

/**
 * Static log front. Until init is called it writes everything through a default OptimizeLog.
 */
public class RyLog {

    private static final String DEFAULT_TAG = "RyLog";

    /**
     * Replaced by init; each call reads whichever instance is current.
     */
    private static OptimizeLog log = new OptimizeLog();

    public static void init(OptimizeLog log) {
        RyLog.log = log;
    }

    public static void d(String msg) {
        log.d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        log.d(tag, msg);
    }

    public static void i(String msg) {
        log.i(DEFAULT_TAG, msg);
    }

    /**
     * The overloads without a throwable pass null as the throwable.
     */
    public static void e(String msg) {
        log.e(DEFAULT_TAG, msg, null);
    }

    public static void e(String tag, String msg) {
        log.e(tag, msg, null);
    }

    public static void e(String msg, Throwable tr) {
        log.e(DEFAULT_TAG, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        log.e(tag, msg, tr);
    }
}
