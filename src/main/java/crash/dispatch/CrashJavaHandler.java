/*
 * CrashListener that turns a Java crash into a CrashInfo, saves a record in ReportStore, enriches
 * the CrashInfo through CrashContextAssembly and uploads it synchronously.
 */
package crash.dispatch;

import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.ReportStore;
import crash.context.CrashContextAssembly;
import com.apm.monitor.crash.info.CrashInfo;
import app.report.upload.ReportUploader;

import android.content.Context;

public class CrashJavaHandler implements CrashListener {
    private Context context;

    public CrashJavaHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(long crashTime, Thread crashThread, Throwable error) {
        CrashInfo crashInfo = CrashInfo.create(crashTime, context, crashThread, error);
        // Stores the JAVA type value together with the name of the thread that is running this
        // handler.
        ReportStore.save(context, CrashType.JAVA.getValue(), Thread.currentThread().getName());
        crashInfo = CrashContextAssembly.getInstance().assemble(CrashType.JAVA, crashInfo);
        // Synchronous upload, so it finishes before CrashDispatcher passes the crash on to the
        // previous handlers.
        ReportUploader.getInstance().uploadSync(crashInfo.toJson());
    }

    @Override
    public boolean shouldHandle(Throwable throwable) {
        return true;
    }
}
