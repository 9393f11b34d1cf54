/*
 * Assembler for user-reported custom Java crashes: it runs the base CrashAssembler processing,
 * then attaches the app version, the device id and a default thread name through a
 * CrashInfoBuilder.
 */
package crash.context;

import com.apm.monitor.crash.AppEnv;
import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.info.CrashInfo;
import com.apm.monitor.crash.info.CrashInfoBuilder;

import android.content.Context;

@Deprecated
class CustomJavaAssembly extends CrashAssembler {

    CustomJavaAssembly(Context context, ContextInfoCollector contextInfoCollector, EnvInfo envInfo) {
        super(CrashType.CUSTOM_JAVA, context, contextInfoCollector, envInfo);
    }


    @Override
    public CrashInfo process(CrashInfo crashInfo) {
        CrashInfo processed = super.process(crashInfo);
        CrashInfoBuilder builder = CrashInfoBuilder.create(context);
        builder.setAppVersion(AppEnv.getAppInfo().getVersion());
        builder.setDeviceId(AppEnv.getDeviceInfo().getDeviceId());
        // Uses the default thread name rather than a real thread, since custom reports are
        // assembled on an executor task.
        builder.setThreadName(JavaCrashAssembly.getDefaultThreadName());

        processed.attachInfo(builder);
        return processed;
    }
}
