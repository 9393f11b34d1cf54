/*
 * Collects app version, device id and an optional thread name through chained setters;
 * CrashInfo.attachInfo reads the package-private fields directly.
 */
package com.apm.monitor.crash.info;

import android.content.Context;

/**
 * Header fields that an assembler attaches to a report through CrashInfo.attachInfo.
 */
public class CrashInfoBuilder {
    String appVersion;
    String deviceId;
    /**
     * Left null, the thread name set by CrashInfo.create stays in the report.
     */
    String threadName;

    public static CrashInfoBuilder create(Context context) {
        return new CrashInfoBuilder();
    }

    public CrashInfoBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public CrashInfoBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public CrashInfoBuilder setThreadName(String threadName) {
        this.threadName = threadName;
        return this;
    }
}
