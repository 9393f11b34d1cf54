package task;

import crash.collector.sdk.core.AppEnv;
import crash.collector.sdk.core.ErrorReporter;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Polls until the host supplies a real device id, then persists it and stops rescheduling.
 */
public class DeviceIdTask extends DelayedTask {

    DeviceIdTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        String did = AppEnv.getAppVersionInfo().getDeviceId();
        // Empty or "0" means not yet assigned; "0" is also the store's default.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            AppEnv.getDeviceIdStore().saveDeviceId(did);
            ErrorReporter.log("[DeviceIdTask] did is " + did);
        } else {
            postAfter(getInterval());
            ErrorReporter.log("[DeviceIdTask] did is null, continue check.");
        }
    }
}
