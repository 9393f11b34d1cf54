/*
 * Captures the OS and device fields and the locale once, when the object is built, and copies them
 * into each report passed to attachTo.
 */
package crash.context;

import com.apm.monitor.crash.info.CrashInfo;

import android.content.Context;
import android.os.Build;

/**
 * Fields of the device and system, fixed for the process, so read once.
 */
class EnvInfo {
    private final String osVersion = Build.VERSION.RELEASE;
    private final int osApi = Build.VERSION.SDK_INT;
    private final String deviceModel = Build.MODEL;
    private final String deviceBrand = Build.BRAND;
    /**
     * Read from the configuration at construction, so a later locale change does not show up in
     * reports.
     */
    private final String language;

    EnvInfo(Context context) {
        language = context.getResources().getConfiguration().locale.toString();
    }

    /**
     * Writes six keys; the OS name is the fixed text Android and the API level is stored as an
     * int.
     */
    void attachTo(CrashInfo crashInfo) {
        crashInfo.put("os", "Android");
        crashInfo.put("os_version", osVersion);
        crashInfo.put("os_api", osApi);
        crashInfo.put("device_model", deviceModel);
        crashInfo.put("device_brand", deviceBrand);
        crashInfo.put("language", language);
    }
}
