/*
 * Holds process-wide crash-module state: a static application context set by init, the registered
 * crash callbacks, and an optional crash filter on the single instance. getAppInfo and
 * getDeviceInfo wrap the stored context in small readers of the app version and the device's
 * ANDROID_ID.
 */
package com.apm.monitor.crash;

import android.content.Context;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the app hands the crash module: its context (init), crash callbacks and the crash filter.
 */
public final class AppEnv {
    private static final AppEnv instance = new AppEnv();
    /**
     * Null until init runs, so init must come before getDeviceInfo().getDeviceId() is called.
     */
    private static volatile Context context;

    /**
     * Copy-on-write lets callbacks be added or removed while another thread iterates, and that
     * iteration sees a snapshot.
     */
    private final List<CrashCallback> crashCallbacks = new CopyOnWriteArrayList<>();
    private volatile CrashFilter crashFilter;

    private AppEnv() {
    }

    public static AppEnv getInstance() {
        return instance;
    }

    public static void init(Context ctx) {
        // The application context is kept so the static field holds no Activity; ctx itself is
        // used when that is null.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static AppInfo getAppInfo() {
        return new AppInfo(context);
    }

    public static DeviceInfo getDeviceInfo() {
        return new DeviceInfo(context);
    }

    public List<CrashCallback> getCrashCallbacks() {
        // The live list, not a copy.
        return crashCallbacks;
    }

    public void addCrashCallback(CrashCallback callback) {
        crashCallbacks.add(callback);
    }

    public void removeCrashCallback(CrashCallback callback) {
        crashCallbacks.remove(callback);
    }

    public CrashFilter getCrashFilter() {
        // Null until a filter is set.
        return crashFilter;
    }

    public void setCrashFilter(CrashFilter filter) {
        crashFilter = filter;
    }

    public static class AppInfo {
        private final Context context;

        AppInfo(Context context) {
            this.context = context;
        }

        /**
         * The package's version name, null when it has none.
         */
        public String getVersion() {
            try {
                // Any failure, including a missing package or no init, returns null.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class DeviceInfo {
        private final Context context;

        DeviceInfo(Context context) {
            this.context = context;
        }

        public String getDeviceId() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
