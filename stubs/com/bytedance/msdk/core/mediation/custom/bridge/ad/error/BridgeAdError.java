// Stand-in for the ad mediation SDK (an ad service, not rebuilt): an ad failure as a bridged ad
// network reports it.
package com.bytedance.msdk.core.mediation.custom.bridge.ad.error;

public class BridgeAdError {
    private final int code;
    private final String message;

    public BridgeAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
