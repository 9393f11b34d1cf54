package com.apm.monitor.crash;

/**
 * Told of every crash that passes the filter, with its formatted stack.
 */
public interface CrashCallback {
    /**
     * thread is the thread the crash happened on.
     */
    void onCrash(CrashType type, String stack, Thread thread);
}
