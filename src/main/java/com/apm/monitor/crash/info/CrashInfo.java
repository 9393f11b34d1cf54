/*
 * Accumulates one crash report in a JSONObject: create fills the time, stack text and thread name,
 * attachInfo adds header fields, and toJson hands the object out.
 */
package com.apm.monitor.crash.info;

import com.apm.monitor.crash.ExceptionFormatter;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of one report; a null value leaves its field out.
 */
public class CrashInfo {
    private final JSONObject json = new JSONObject();

    public static CrashInfo create(long time, Context context, Thread thread, Throwable error) {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.put("crash_time", time);
        crashInfo.put("data", ExceptionFormatter.format(error));
        // attachInfo replaces this name when its builder carries one.
        crashInfo.put("crash_thread_name", thread.getName());
        return crashInfo;
    }

    public void put(String key, Object value) {
        try {
            // org.json rejects NaN or infinite numbers; such fields are dropped without notice.
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    public void attachInfo(CrashInfoBuilder builder) {
        put("app_version", builder.appVersion);
        put("device_id", builder.deviceId);
        if (builder.threadName != null) {
            put("crash_thread_name", builder.threadName);
        }
    }

    public JSONObject toJson() {
        // The live object: later puts still show up in it.
        return json;
    }
}
