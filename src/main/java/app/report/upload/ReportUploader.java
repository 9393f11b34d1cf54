/*
 * Sends a JSON object as a UTF-8 POST body to a crash endpoint and checks for a 2xx reply, either
 * on the caller's thread or queued on the crash task executor; every failure ends as a one-line
 * log entry through ErrorReporter.
 */
package app.report.upload;

import com.apm.monitor.common.task.executor.TaskExecutor;
import com.apm.monitor.crash.ErrorReporter;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import config.ReportConfig;

/**
 * POSTs report JSON to ReportConfig's crash url, or to the url in the system property
 * "crash.upload.url" when it is set (a collector on this machine).
 */
public class ReportUploader {
    public static final String URL_PROPERTY = "crash.upload.url";

    private static final ReportUploader instance = new ReportUploader();
    private final ReportConfig config = new ReportConfig();

    private ReportUploader() {
    }

    public static ReportUploader getInstance() {
        return instance;
    }

    /**
     * Failures are reported, never thrown.
     */
    public void uploadSync(JSONObject json) {
        HttpURLConnection connection = null;
        try {
            // The system property, when present, wins over the configured url.
            String url = System.getProperty(URL_PROPERTY, config.getCrashUrl());
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after ten seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 204 gives 2 and passes, 404 gives 4 and
            // is reported.
            if (code / 100 != 2) {
                ErrorReporter.reportQuietly(new IllegalStateException("crash upload failed: HTTP " + code));
            }
        } catch (Throwable t) {
            // Catching Throwable also turns a malformed url or a network error into a log line.
            ErrorReporter.reportQuietly(t);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void uploadAsync(JSONObject json) {
        // The lambda becomes a CrashTask, so uploads run one at a time on DefaultThread's looper.
        TaskExecutor.getInstance().execute(() -> uploadSync(json));
    }
}
