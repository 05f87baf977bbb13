/*
 * Thin filter over android.util.Log. Each method compares its own priority with the level's
 * priority and writes only when its priority is at least that. The default level, DEBUG, lets d, i
 * and e all through. NONE, at Integer.MAX_VALUE, blocks all three.
 */
package com.briroria.ruyue.coach.client.lib_log.impl;

import android.util.Log;

import com.briroria.ruyue.coach.client.lib_log.bean.LogLevel;

/**
 * Writes to android.util.Log, dropping messages below the set level.
 */
public class OptimizeLog {

    private LogLevel logLevel = LogLevel.DEBUG;

    /**
     * Returns this so the level can be set while constructing, as in new
     * OptimizeLog().setLogLevel(LogLevel.NONE).
     */
    public OptimizeLog setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void d(String tag, String msg) {
        // Log.DEBUG equals DEBUG's own priority, so debug output passes only at level DEBUG.
        if (Log.DEBUG >= logLevel.getPriority()) {
            Log.d(tag, msg);
        }
    }

    public void i(String tag, String msg) {
        if (Log.INFO >= logLevel.getPriority()) {
            Log.i(tag, msg);
        }
    }

    public void e(String tag, String msg, Throwable tr) {
        if (Log.ERROR >= logLevel.getPriority()) {
            Log.e(tag, msg, tr);
        }
    }
}
