/*
 * Supplies version, app name and device id data for the host app by combining a HostConfig with
 * the Android package manager. getVersionInfo starts from the map the config returns. When
 * isVersionMissing finds a required key absent, it fills version_name, version_code and
 * update_version_code from PackageInfo, and falls back to AppInfoUtils if that lookup throws.
 * getCache loads the config params lazily and reuses them.
 */
package config;

import crash.collector.sdk.core.AppInfoUtils;
import crash.collector.sdk.core.HostConfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AppVersionInfo {
    private Context context;
    private HostConfig config;
    private Map<String, Object> cache;

    public AppVersionInfo(@NonNull Context context, @NonNull HostConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * A map counts as complete only when it has app_version or version_name plus both version_code
     * and update_version_code; null or empty maps count as missing. Example: a map with only
     * version_name and version_code returns true because update_version_code is absent.
     */
    public static boolean isVersionMissing(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return true;
        }
        if (!map.containsKey("app_version") && !map.containsKey("version_name")) {
            return true;
        }
        if (!map.containsKey("version_code")) {
            return true;
        }
        if (!map.containsKey("update_version_code")) {
            return true;
        }
        return false;
    }

    @Nullable
    public Map<String, Object> getCache() {
        if (cache == null) {
            // Loaded on first use and reused afterwards; if getParams returns null, the next call
            // asks again.
            cache = config.getParams();
        }
        return cache;
    }

    @Nullable
    public Map<String, Object> getVersionInfo() {
        Map<String, Object> map = config.getVersionInfo();

        if (map == null) {
            // A null map is replaced by an empty one so the fill-in below has somewhere to write.
            map = new HashMap<>(4);
        }
        if (isVersionMissing(map)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Once any required key is missing, version_name and version_code are overwritten
                // even if they were already present.
                map.put("version_name", pi.versionName);
                map.put("version_code", pi.versionCode);
                // An existing update_version_code is kept; otherwise the UPDATE_VERSION_CODE
                // manifest meta-data is used, then version_code. Example: with no meta-data and
                // versionCode 42, update_version_code becomes 42.
                if (map.get("update_version_code") == null) {
                    Object updateVersionCode = null;
                    Bundle metaData = pi.applicationInfo.metaData;
                    if (metaData != null) {
                        updateVersionCode = metaData.get("UPDATE_VERSION_CODE");
                    }
                    if (updateVersionCode == null) {
                        updateVersionCode = map.get("version_code");
                    }
                    map.put("update_version_code", updateVersionCode);
                }
            } catch (Throwable throwable) {
                // Any Throwable from the package lookup, such as an unknown package name, lands
                // here; update_version_code again defaults to version_code.
                map.put("version_name", AppInfoUtils.getVersionName(context));
                map.put("version_code", AppInfoUtils.getVersionCode(context));
                if (map.get("update_version_code") == null) {
                    map.put("update_version_code", map.get("version_code"));
                }
            }
        }
        return map;
    }

    @NonNull
    public HostConfig getConfig() {
        return config;
    }


    public String getAppName() {
        return AppInfoUtils.getAppName(context);
    }


    public String getDeviceId() {
        return config.getDeviceId();
    }
}
