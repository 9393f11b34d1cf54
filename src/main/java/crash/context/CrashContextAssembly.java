/*
 * Singleton that enriches a CrashInfo with context for a given crash type, delegating to one
 * assembler per type that is created on first use and then cached. init must run before
 * getInstance, which otherwise throws. All assemblers share the Context, ContextInfoCollector and
 * EnvInfo built once in the constructor. A null or unhandled type returns the input unchanged.
 */
package crash.context;

import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.info.CrashInfo;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {
    private Context context;
    private Map<CrashType, CrashAssembler> assemblers = new HashMap<>();
    private ContextInfoCollector infoCollector;
    private EnvInfo envInfo;

    /**
     * Holds the Context passed to init for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        infoCollector = new ContextInfoCollector(this.context);
        envInfo = new EnvInfo(this.context);
    }

    /**
     * Throws IllegalArgumentException instead of creating an instance, because no Context is
     * available here.
     */
    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrashAssembler getAssembler(CrashType crashType) {
        CrashAssembler assembler = assemblers.get(crashType);
        if (assembler != null) {
            return assembler;
        }
        // Types other than these three leave assembler null, so nothing is cached and assemble
        // returns the input as is.
        switch (crashType) {
            case JAVA:
                assembler = new JavaCrashAssembly(context, infoCollector, envInfo);
                break;
            case ANR:
                assembler = new AnrCrashAssembly(context, infoCollector, envInfo);
                break;
            case CUSTOM_JAVA:
                assembler = new CustomJavaAssembly(context, infoCollector, envInfo);
                break;
        }
        if (assembler != null) {
            assemblers.put(crashType, assembler);
        }
        return assembler;
    }

    /**
     * Only the first call has effect; a Context passed on a later call is ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    public CrashInfo assemble(CrashType crashType, CrashInfo crashInfo) {
        if (crashType == null) {
            return crashInfo;
        }
        CrashAssembler assembler = getAssembler(crashType);
        if (assembler != null) {
            return assembler.process(crashInfo);
        }
        return crashInfo;
    }


}
