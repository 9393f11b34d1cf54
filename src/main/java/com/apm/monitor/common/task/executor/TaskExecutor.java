package com.apm.monitor.common.task.executor;

import config.DefaultThread;

/**
 * Runs crash tasks one after another on DefaultThread's looper.
 */
public final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(CrashTask task) {
        // Posting queues the task, and the single looper thread runs tasks in posting order.
        DefaultThread.getHandler().post(task);
    }
}
