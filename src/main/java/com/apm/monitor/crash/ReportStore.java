package com.apm.monitor.crash;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Appends one JSON line a crash to files/crash_records, written at once because the process is
 * about to end.
 */
public final class ReportStore {
    static final String FILE_NAME = "crash_records";

    private ReportStore() {
    }

    public static void save(Context context, String type, String threadName) {
        // Opening with true appends, so each crash adds one line and earlier records stay.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME), true)) {
            JSONObject record = new JSONObject();
            record.put("type", type);
            record.put("thread", threadName);
            record.put("time", System.currentTimeMillis());
            // The trailing newline keeps one record per line.
            out.write((record + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            ErrorReporter.reportQuietly(t);
        }
    }
}
