/*
 * Adapts either a reward-video or a full-screen-video load listener behind one object, so load
 * code can report results without knowing which kind it holds. Each constructor fills one of the
 * two listener fields and leaves the other null. Every notify method checks both fields, so only
 * the one that was set is called. The ad-delivery methods also check the ad's runtime type, so a
 * reward ad passed to a full-screen wrapper triggers no callback.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load;

import com.bytedance.sdk.openadsdk.core.callback.TimedListener;
import com.bytedance.sdk.openadsdk.bridge.ad.load.listener.FullScreenVideoLoadListener;
import com.bytedance.sdk.openadsdk.bridge.ad.load.listener.RewardVideoLoadListener;
import com.bytedance.sdk.openadsdk.api.model.ad.RewardVideoAd;
import com.bytedance.sdk.openadsdk.api.model.ad.FullScreenVideoAd;

public class LoadListenerWrapper {
    private FullScreenVideoLoadListener fullScreenListener;
    private RewardVideoLoadListener rewardListener;

    public LoadListenerWrapper(RewardVideoLoadListener callback) {
        this.rewardListener = callback;
    }

    public LoadListenerWrapper(FullScreenVideoLoadListener callback) {
        this.fullScreenListener = callback;
    }

    /**
     * Delivers the loaded ad through onAdLoaded; null, or an object of neither ad type, reaches no
     * listener.
     */
    public void notifyShow(Object o) {
        if (rewardListener != null) {
            if (o instanceof RewardVideoAd) {
                rewardListener.onAdLoaded((RewardVideoAd) o);
            }
        }
        if (fullScreenListener != null) {
            if (o instanceof FullScreenVideoAd) {
                fullScreenListener.onAdLoaded((FullScreenVideoAd) o);
            }
        }
    }

    /**
     * Reports cached resources with onVideoCached first and then onAdCached, and only when the ad
     * matches the held listener's type.
     */
    public void notifyResult(Object o) {
        if (rewardListener != null) {
            if (o instanceof RewardVideoAd) {
                rewardListener.onVideoCached();
                rewardListener.onAdCached((RewardVideoAd) o);
            }
        }
        if (fullScreenListener != null) {
            if (o instanceof FullScreenVideoAd) {
                fullScreenListener.onVideoCached();
                fullScreenListener.onAdCached((FullScreenVideoAd) o);
            }
        }
    }

    /**
     * Returns the held listener's start time if it implements TimedListener, otherwise the current
     * clock; it returns 0 only when the constructor was given null.
     */
    public long getTimestamp() {
        if (rewardListener != null) {
            return rewardListener instanceof TimedListener ? ((TimedListener) rewardListener).getStartTime() : System.currentTimeMillis();
        }
        if (fullScreenListener != null) {
            return fullScreenListener instanceof TimedListener ? ((TimedListener) fullScreenListener).getStartTime() : System.currentTimeMillis();
        }
        return 0;
    }

    /**
     * Errors go to whichever listener is set, with no type check because no ad object is involved.
     */
    public void notifyError(int code, String msg) {
        if (rewardListener != null) {
            rewardListener.onError(code, msg);
        }
        if (fullScreenListener != null) {
            fullScreenListener.onError(code, msg);
        }
    }
}
