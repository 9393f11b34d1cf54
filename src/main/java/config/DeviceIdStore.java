/*
 * Keeps a device id in the private "npth" preferences, preferring the live id from AppEnv's
 * AppVersionInfo over the stored copy.
 */
package config;

import crash.collector.sdk.core.AppEnv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.a;

public final class DeviceIdStore {
    private SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = a.a(context, "npth", Context.MODE_PRIVATE);
    }

    /**
     * 设备Id
     *
     */
    public String getDeviceId() {
        String currId = AppEnv.getAppVersionInfo().getDeviceId();
        // An empty or "0" live id counts as unset; the saved value is returned instead, or "0" if
        // nothing was saved.
        if (!TextUtils.isEmpty(currId) && !"0".equals(currId)) {
            return currId;
        }
        return prefs.getString("device_id", "0");
    }

    public void saveDeviceId(String deviceId) {
        prefs.edit().putString("device_id", deviceId).apply();
    }

}
