package crash.context;

import com.apm.monitor.crash.info.CrashInfo;

import android.content.Context;
import android.os.Process;

/**
 * Fields of the running process, read at each report.
 */
class ContextInfoCollector {
    private final Context context;

    ContextInfoCollector(Context context) {
        this.context = context;
    }

    void collect(CrashInfo crashInfo) {
        crashInfo.put("package", context.getPackageName());
        // The pid is read at each report, so it names the process that builds the report.
        crashInfo.put("pid", Process.myPid());
    }
}
