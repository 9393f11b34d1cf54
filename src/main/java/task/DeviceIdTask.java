/*
 * Polls for a device id. When AppVersionInfo reports a real id (neither empty nor "0"), the task
 * saves it to DeviceIdStore and stops. Otherwise it re-posts itself after its interval and checks
 * again.
 */
package task;

import crash.collector.sdk.core.AppEnv;
import crash.collector.sdk.core.ErrorReporter;

import android.os.Handler;
import android.text.TextUtils;

public class DeviceIdTask extends DelayedTask {

    DeviceIdTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        String deviceId = AppEnv.getAppVersionInfo().getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            AppEnv.getDeviceIdStore().saveDeviceId(deviceId);
            ErrorReporter.log("[DeviceIdTask] did is " + deviceId);
        } else {
            postAfter(getInterval());
            ErrorReporter.log("[DeviceIdTask] did is null, continue check.");
        }
    }
}
