package com.briroria.ruyue.coach.client.lib_log.bean;

import android.util.Log;

/**
 * Lowest priority a logger writes; NONE writes nothing.
 */
public enum LogLevel {
    DEBUG(Log.DEBUG),
    NONE(Integer.MAX_VALUE);

    private final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
