/*
 * Base for Runnables posted to a Handler. start posts the task once after the initial delay, and
 * postAfter lets a subclass re-post itself, so the task repeats only when run calls postAfter. A
 * delay of zero or less posts immediately.
 */
package task;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {

    private final long initialDelay;
    private final long interval;
    private Handler handler;

    DelayedTask(Handler handler, long initialDelay, long interval) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.interval = interval;
    }

    void postAfter(long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    long getInitialDelay() {
        return initialDelay;
    }

    void start() {
        if (getInitialDelay() > 0) {
            handler.postDelayed(this, getInitialDelay());
        } else {
            handler.post(this);
        }
    }

    long getInterval() {
        return interval;
    }
}
