package config;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Lazily starts one shared background looper thread for SDK work.
 */
public class DefaultThread {

    private static volatile HandlerThread thread;
    private static volatile Handler handler;

    /**
     * Handler is assigned inside getThread's lock before thread is, so once thread is seen
     * non-null the handler is set too.
     */
    public static Handler getHandler() {
        if (handler == null) {
            getThread();
        }
        return handler;
    }

    public static HandlerThread getThread() {
        if (thread == null) {
            synchronized (DefaultThread.class) {
                if (thread == null) {
                    HandlerThread started = new HandlerThread("default_npth_thread");
                    started.start();
                    handler = new Handler(started.getLooper());
                    thread = started;
                }
            }
        }
        return thread;
    }
}
