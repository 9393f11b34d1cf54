/*
 * Assembler for ANR reports; it only sets the ANR type and adds no fields beyond the base ones.
 */
package crash.context;

import com.apm.monitor.crash.CrashType;

import android.content.Context;

class AnrCrashAssembly extends CrashAssembler {

    AnrCrashAssembly(Context context, ContextInfoCollector contextInfoCollector, EnvInfo envInfo) {
        super(CrashType.ANR, context, contextInfoCollector, envInfo);
    }
}
