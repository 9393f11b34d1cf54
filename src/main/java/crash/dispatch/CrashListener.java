/*
 * CrashDispatcher calls onCrash only after shouldHandle has returned true.
 */
package crash.dispatch;

public interface CrashListener {
    void onCrash(long crashTime, Thread crashThread, Throwable error);

    boolean shouldHandle(Throwable throwable);
}
