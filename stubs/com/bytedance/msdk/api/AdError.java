// Stand-in for the ad mediation SDK (an ad service, not rebuilt): an ad failure as the listener
// receives it.
package com.bytedance.msdk.api;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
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
