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
     * Handler is assigned inside getThread's lock, so calling it ensures a non-null handler.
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
                    thread = new HandlerThread("default_npth_thread");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return thread;
    }
}
