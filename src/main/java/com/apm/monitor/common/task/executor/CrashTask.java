package com.apm.monitor.common.task.executor;

/**
 * Work that the crash module runs on its background thread.
 */
public interface CrashTask extends Runnable {
}
