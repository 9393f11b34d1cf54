/*
 * Process-wide uncaught-exception handler that is the single entry point for Java crashes.
 * Creating the instance installs it as the default handler and keeps the previous one. Each crash
 * is throttled, filtered, passed to the AppEnv CrashCallbacks and then to the CrashListener, and
 * always handed on to the previous handlers afterwards. reportCustom is a separate path that
 * assembles and uploads a user-defined report on a background task.
 */
package crash.dispatch;

import com.apm.monitor.common.task.executor.CrashTask;
import com.apm.monitor.common.task.executor.TaskExecutor;
import com.apm.monitor.crash.AppEnv;
import com.apm.monitor.crash.CrashCallback;
import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.ErrorReporter;
import com.apm.monitor.crash.ExceptionFormatter;
import com.apm.monitor.crash.CrashFilter;
import crash.context.CrashContextAssembly;
import com.apm.monitor.crash.info.CrashInfo;
import app.report.upload.ReportUploader;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

/**
 * CrashDispatcher
 * 整个crash模块统一的入口，crash调用都进入到这里，随后分发自身寄存的listeners,及并行的CrashCallback.
 */
public class CrashDispatcher implements Thread.UncaughtExceptionHandler {
    /**
     * Lazily created without synchronization, so the first getInstance call should come from one
     * thread.
     */
    private static CrashDispatcher instance;

    private CrashListener listener;

    /**
     * Uptime in milliseconds of the last accepted crash; -1 means none yet.
     */
    private long lastCrashUptime = -1L;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();

    private CrashDispatcher() {
        registerHandler();
    }

    public static CrashDispatcher getInstance() {
        if (instance == null) {
            instance = new CrashDispatcher();
        }
        return instance;
    }

    private void registerHandler() {
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        // If this dispatcher is already the default, nothing is stored, so it never chains to
        // itself.
        if (currentHandler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
            if (defaultHandler == null) {
                defaultHandler = currentHandler;
            } else {
                extraHandlers.add(currentHandler);
            }
        }
    }

    /**
     * Every callback receives type JAVA and the formatted throwable; if one throws, the error is
     * reported and the remaining callbacks still run.
     */
    private void dispatchToCallbacks(Thread thread, Throwable throwable) {
        List<CrashCallback> crashCallbacks = AppEnv.getInstance().getCrashCallbacks();
        CrashType type = CrashType.JAVA;
        for (CrashCallback callback : crashCallbacks) {
            try {
                callback.onCrash(type, ExceptionFormatter.format(throwable), thread);
            } catch (Throwable callbackError) {
                ErrorReporter.report(callbackError);
            }
        }
    }

    /**
     * 上报自定义的crash日志
     */
    public static void reportCustom(String data) {
        if (data == null) {
            return;
        }
        // Runs off the calling thread; any failure, including getInstance throwing when
        // CrashContextAssembly was never initialised, is swallowed.
        TaskExecutor.getInstance().execute(new CrashTask() {
            @Override
            public void run() {
                try {
                    CrashInfo crashInfo = new CrashInfo();
                    crashInfo.put("data", data);
                    // Marks the report as user-defined, as opposed to a real crash.
                    crashInfo.put("userdefine", 1);
                    crashInfo = CrashContextAssembly.getInstance().assemble(CrashType.CUSTOM_JAVA, crashInfo);
                    // Only a non-null result is serialized and uploaded.
                    if (crashInfo != null) {
                        ReportUploader.getInstance().uploadAsync(crashInfo.toJson());
                    }
                } catch (Throwable ignore) {
                }
            }
        });
    }

    /**
     * Extra handlers run first, each isolated by its own catch; the previous default handler runs
     * last. If defaultHandler is null, the resulting exception is swallowed by the outer catch.
     */
    private void notifyHandlers(Thread thread, Throwable throwable) {
        try {
            for (Thread.UncaughtExceptionHandler extraHandler : extraHandlers) {
                try {
                    extraHandler.uncaughtException(thread, throwable);
                } catch (Throwable ex) {
                }
            }
            defaultHandler.uncaughtException(thread, throwable);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns true when no filter is set or when the filter throws, so in both cases the crash is
     * processed.
     */
    private boolean shouldProcess(Thread thread, Throwable throwable) {
        CrashFilter crashFilter = AppEnv.getInstance().getCrashFilter();
        boolean shouldProcess = true;
        if (crashFilter != null) {
            try {
                shouldProcess = crashFilter.shouldHandle(throwable, thread);
            } catch (Throwable e) {

            }
        }
        return shouldProcess;
    }

    public void setListener(CrashListener crashListener) {
        listener = crashListener;
    }

    /**
     * crash入口
     */
    @Override
    public void uncaughtException(Thread crashThread, Throwable error) {
        // 距上一次crash不足20秒时直接忽略; before the first crash (-1) there is no window
        if (lastCrashUptime >= 0 && SystemClock.uptimeMillis() - lastCrashUptime < 20000L) {
            return;
        }
        // Wall-clock time is given to the listener as the crash time, while the throttle window
        // uses uptime.
        long time = System.currentTimeMillis();
        try {
            // Set before filtering, so a filtered-out crash still starts the 20-second window.
            lastCrashUptime = SystemClock.uptimeMillis();
            boolean shouldProcess = shouldProcess(crashThread, error);
            if (!shouldProcess) return;
            dispatchToCallbacks(crashThread, error);
            if (!shouldProcess) return;
            // The listener is only called when one was set and it accepts this error.
            if (listener != null && listener.shouldHandle(error)) {
                listener.onCrash(time, crashThread, error);
                Log.i("crash_dispatcher", "end dispose "+error);
            }
        } catch (Throwable e) {
            ErrorReporter.reportQuietly(e);
        } finally {
            // 始终交给原先注册的handler继续处理
            notifyHandlers(crashThread, error);
        }

    }

}
