package com.apm.monitor.crash;

import android.util.Log;

/**
 * Reports the crash module's own errors to the log; it never throws.
 */
public final class ErrorReporter {
    private static final String TAG = "crash_reporter";

    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e(TAG, "error in crash module", throwable);
    }

    /**
     * One line, without the stack.
     */
    public static void reportQuietly(Throwable throwable) {
        // String.valueOf logs "null" for a null throwable instead of throwing.
        Log.w(TAG, String.valueOf(throwable));
    }
}
