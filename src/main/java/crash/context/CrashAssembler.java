/*
 * Fills a crash report in a fixed order: the type value first, then the process fields from the
 * collector, then the environment fields. The collaborators are set at construction, and
 * subclasses extend process to add more fields.
 */
package crash.context;

import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.info.CrashInfo;

import android.content.Context;

/**
 * Base of the per-type assemblers: adds the report's type, the context fields and the environment
 * fields.
 */
abstract class CrashAssembler {
    protected final CrashType type;
    protected final Context context;
    protected final ContextInfoCollector contextInfoCollector;
    protected final EnvInfo envInfo;

    CrashAssembler(CrashType type, Context context, ContextInfoCollector contextInfoCollector, EnvInfo envInfo) {
        this.type = type;
        this.context = context;
        this.contextInfoCollector = contextInfoCollector;
        this.envInfo = envInfo;
    }

    /**
     * Returns the same object it was given, after writing into it.
     */
    public CrashInfo process(CrashInfo crashInfo) {
        crashInfo.put("crash_type", type.getValue());
        contextInfoCollector.collect(crashInfo);
        envInfo.attachTo(crashInfo);
        return crashInfo;
    }
}
