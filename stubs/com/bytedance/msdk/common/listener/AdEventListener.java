// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the events of one shown ad.
package com.bytedance.msdk.common.listener;

import com.bytedance.msdk.api.AdError;

public interface AdEventListener {
    void onAdShow(int type);

    void onAdClick();

    void onAdClose();

    void onAdSkip();

    void onRenderFail();

    void onAdFailed(AdError error);
}
