// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the base of an ad network
// adapter, holding its event listener, price and ad info.
package com.bytedance.msdk.base;

import android.view.ViewGroup;

import com.bytedance.msdk.common.listener.AdEventListener;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;

public abstract class MediationBaseAdapter {
    protected AdEventListener adListener;
    private double cpm;
    private String adInfo;

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public abstract boolean isBridgeAdapter();

    public abstract MediationConstant.AdIsReadyStatus getReadyStatus();

    public abstract void notifyBidWin(Map<String, Object> extras);

    public abstract void notifyBidLoss(Map<String, Object> extras);

    public abstract void showAd(ViewGroup container);

    public abstract String getAdRequestId();

    public abstract boolean isValid();

    public void destroy() {
        adListener = null;
    }
}
