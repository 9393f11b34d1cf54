/*
 * Assembler for Java crash reports. It writes the base fields first, then attaches the app version
 * and device id through a builder.
 */
package crash.context;

import com.apm.monitor.crash.AppEnv;
import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.info.CrashInfo;
import com.apm.monitor.crash.info.CrashInfoBuilder;

import android.content.Context;

import config.DefaultThread;

class JavaCrashAssembly extends CrashAssembler {

    JavaCrashAssembly(Context context, ContextInfoCollector contextInfoCollector, EnvInfo envInfo) {
        super(CrashType.JAVA, context, contextInfoCollector, envInfo);
    }

    /**
     * The thread that reports not tied to a crashing thread are assembled on.
     */
    static String getDefaultThreadName() {
        return DefaultThread.getThread().getName();
    }

    @Override
    public CrashInfo process(CrashInfo crashInfo) {
        // The base fields are written before the builder's info is attached.
        CrashInfo processed = super.process(crashInfo);
        // Version and device id are read from AppEnv on each call, not at construction, so each
        // report gets the current values.
        CrashInfoBuilder builder = CrashInfoBuilder.create(context);
        builder.setAppVersion(AppEnv.getAppInfo().getVersion());
        builder.setDeviceId(AppEnv.getDeviceInfo().getDeviceId());

        processed.attachInfo(builder);
        return processed;
    }
}
