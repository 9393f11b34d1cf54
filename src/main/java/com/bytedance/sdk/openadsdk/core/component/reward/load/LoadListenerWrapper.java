package com.bytedance.sdk.openadsdk.core.component.reward.load;

import com.bytedance.sdk.openadsdk.core.callback.TimedListener;
import com.bytedance.sdk.openadsdk.bridge.ad.load.listener.FullScreenVideoLoadListener;
import com.bytedance.sdk.openadsdk.bridge.ad.load.listener.RewardVideoLoadListener;
import com.bytedance.sdk.openadsdk.api.model.ad.RewardVideoAd;
import com.bytedance.sdk.openadsdk.api.model.ad.FullScreenVideoAd;

/**
 * Holds either a reward or a full-screen listener, depending on which constructor was used, and
 * forwards events only when the object type matches that listener.
 */
public class LoadListenerWrapper {
    private FullScreenVideoLoadListener secondaryCallback;
    private RewardVideoLoadListener primaryCallback;

    public LoadListenerWrapper(RewardVideoLoadListener callback) {
        this.primaryCallback = callback;
    }

    public LoadListenerWrapper(FullScreenVideoLoadListener callback) {
        this.secondaryCallback = callback;
    }

    public void notifyShow(Object o) {
        if (primaryCallback != null) {
            if (o instanceof RewardVideoAd) {
                primaryCallback.onAdLoaded((RewardVideoAd) o);
            }
        }
        if (secondaryCallback != null) {
            if (o instanceof FullScreenVideoAd) {
                secondaryCallback.onAdLoaded((FullScreenVideoAd) o);
            }
        }
    }

    /**
     * The video-cached callback always fires before the ad-cached callback.
     */
    public void notifyResult(Object o) {
        if (primaryCallback != null) {
            if (o instanceof RewardVideoAd) {
                primaryCallback.onVideoCached();
                primaryCallback.onAdCached((RewardVideoAd) o);
            }
        }
        if (secondaryCallback != null) {
            if (o instanceof FullScreenVideoAd) {
                secondaryCallback.onVideoCached();
                secondaryCallback.onAdCached((FullScreenVideoAd) o);
            }
        }
    }

    /**
     * Uses the listener's start time when it is a TimedListener, else the current time. Returns 0
     * when no listener is set.
     */
    public long getTimestamp() {
        if (primaryCallback != null) {
            return primaryCallback instanceof TimedListener ? ((TimedListener) primaryCallback).getStartTime() : System.currentTimeMillis();
        }
        if (secondaryCallback != null) {
            return secondaryCallback instanceof TimedListener ? ((TimedListener) secondaryCallback).getStartTime() : System.currentTimeMillis();
        }
        return 0;
    }

    /**
     * Errors are forwarded without a type check, to whichever listener is present.
     */
    public void notifyError(int code, String msg) {
        if (primaryCallback != null) {
            primaryCallback.onError(code, msg);
        }
        if (secondaryCallback != null) {
            secondaryCallback.onError(code, msg);
        }
    }
}
