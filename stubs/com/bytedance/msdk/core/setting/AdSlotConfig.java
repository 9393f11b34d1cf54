// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the settings of one ad slot.
package com.bytedance.msdk.core.setting;

public class AdSlotConfig {
    private final boolean bidding;
    private final boolean needsAdInfo;
    private final int showMode;

    public AdSlotConfig(boolean bidding, boolean needsAdInfo, int showMode) {
        this.bidding = bidding;
        this.needsAdInfo = needsAdInfo;
        this.showMode = showMode;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean needsAdInfo() {
        return needsAdInfo;
    }

    public int getShowMode() {
        return showMode;
    }
}
