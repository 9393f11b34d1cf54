/*
 * Builds a fixed task list holding one DeviceIdTask that runs at once and retries every 15
 * seconds. executeAll starts each task on the supplied Handler.
 */
package task;

import crash.collector.sdk.core.ErrorReporter;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {

    private List<DelayedTask> tasks = new ArrayList<>(3);

    private TaskScheduler(Handler handler, Context context) {
        tasks.add(new DeviceIdTask(handler, 0, 15 * 1000));//获取设备Id
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    /**
     * 开始执行所有计划任务
     */
    public void executeAll() {
        ErrorReporter.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            try {
                // A task that throws while starting is skipped, so the remaining tasks still
                // start.
                task.start();
            } catch (Throwable ignored) {
            }
        }
    }

}
