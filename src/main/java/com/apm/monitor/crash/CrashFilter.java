package com.apm.monitor.crash;

/**
 * Decides whether a crash is processed; a filtered crash still reaches the previous handlers.
 */
public interface CrashFilter {
    boolean shouldHandle(Throwable throwable, Thread thread);
}
