package crash.context;

import com.apm.monitor.crash.CrashType;
import com.apm.monitor.crash.info.CrashInfo;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one lazily built assembler per crash type, all sharing one collector and one EnvInfo. init
 * must run before getInstance.
 */
public class CrashContextAssembly {
    private Context context;
    private Map<CrashType, CrassAssembler> assemblers = new HashMap<>();
    private ContextInfoCollector infoCollector;
    private EnvInfo envInfo;

    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        infoCollector = new ContextInfoCollector(this.context);
        envInfo = new EnvInfo(this.context);
    }

    /**
     * Throws instead of creating the instance, because building it needs a Context that only init
     * supplies.
     */
    public static CrashContextAssembly getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    @Nullable
    private CrassAssembler getAssembler(CrashType crashType) {
        CrassAssembler crassAssembler = assemblers.get(crashType);
        if (crassAssembler != null) {
            return crassAssembler;
        }
        // Types without a case here get no assembler, so assemble returns their input unchanged.
        switch (crashType) {
            case JAVA:
                crassAssembler = new JavaCrashAssembly(context, infoCollector, envInfo);
                break;
            case ANR:
                crassAssembler = new AnrCrashAssembly(context, infoCollector, envInfo);
                break;
            case CUSTOM_JAVA:
                crassAssembler = new CustomJavaAssembly(context, infoCollector, envInfo);
                break;
        }
        // Only non-null assemblers are cached, so unsupported types go through the switch on every
        // call.
        if (crassAssembler != null) {
            assemblers.put(crashType, crassAssembler);
        }
        return crassAssembler;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CrashContextAssembly(context);
        }
    }

    /**
     * A null type also hands crashInfo back untouched.
     */
    public CrashInfo assemble(CrashType report, CrashInfo crashInfo) {
        if (report == null) {
            return crashInfo;
        }
        CrassAssembler crassAssembler = getAssembler(report);
        if (crassAssembler != null) {
            return crassAssembler.process(crashInfo);
        }
        return crashInfo;
    }


}
