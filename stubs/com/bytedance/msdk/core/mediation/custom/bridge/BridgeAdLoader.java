// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the loader of a bridged ad,
// holding its slot settings and whether calls into the ad go through other threads.
package com.bytedance.msdk.core.mediation.custom.bridge;

import com.bytedance.msdk.core.setting.AdSlotConfig;

public class BridgeAdLoader {
    public AdSlotConfig config;
    private final boolean switchThread;

    public BridgeAdLoader(AdSlotConfig config, boolean switchThread) {
        this.config = config;
        this.switchThread = switchThread;
    }

    public boolean shouldSwitchThread() {
        return switchThread;
    }
}
