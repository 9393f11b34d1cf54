/*
 * Adapts an ad served through a Bridge to the mediation adapter and listener API. The constructor
 * reads the loader's slot config, registers this object with the bridge as its callback target,
 * and then fetches a bid price or ad info. Requests for ready status, request id, showing, bid
 * results, validity and destroy go out through bridge.call with integer codes and ValueSet
 * payloads. Events come back through this object's own call method and are forwarded to the
 * inherited adListener. When loader.shouldSwitchThread() is true, showing is posted to the UI
 * thread, bid results run in the background, and queries block for at most 500 ms.
 */
package com.bytedance.msdk.core.ad.bridge;

import bridge.proto.value.builder.impl.common.ValueSetBuilder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.base.MediationBaseAdapter;
import com.bytedance.msdk.common.listener.AdEventListener;
import com.bytedance.msdk.common.thread.ThreadHelper;
import com.bytedance.msdk.core.mediation.custom.bridge.BridgeAdLoader;
import com.bytedance.msdk.core.mediation.custom.bridge.ad.error.BridgeAdError;
import com.bytedance.msdk.core.setting.AdSlotConfig;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 将Bridge的回调转为聚合SDK监听器回调的适配器
 * */
public class AdBridgeAdapter extends MediationBaseAdapter implements Bridge {
    /**
     * Every helper that talks to the bridge returns early or returns a default when this is null.
     */
    private Bridge bridge;
    private BridgeAdLoader loader;
    private AdSlotConfig config;

    /**
     * The loader must be non-null because its config is read unconditionally; registration happens
     * before the price or info lookup.
     */
    public AdBridgeAdapter(BridgeAdLoader loader, Bridge bridge) {
        this.bridge = bridge;
        this.loader = loader;
        //获取平台广告配置
        this.config = loader.config;
        //注册事件
        registerCallback();

        // Bidding takes priority, so at most one of cpm or ad info is set; a non-bidding slot
        // without needsAdInfo gets neither.
        if (config != null) {
            //竞价广告 设置价格
            if (config.isBidding()) {
                setCpm(getBidPrice());
            } else if (config.needsAdInfo()) {
                setAdInfo(getAdInfo());
            }
        }
    }

    @Override
    public boolean isBridgeAdapter() {
        return true;
    }

    /**
     * 返回值为-1时按0处理
     */
    private int getBridgeInt() {
        // A reply of -1 becomes 0, so -1 yields a cpm of 0.0 and 150 yields 150.0.
        if (bridge == null) return 0;
        int price = bridge.call(
                40003, null, Integer.class);
        if (price == -1) price = 0;
        return price;
    }

    private double getBidPrice() {
        if (bridge == null) return 0.0;
        // The int price is widened to double for setCpm.
        return getBridgeInt();
    }

    private void notifyDestroy() {
        if(null == bridge) return;
        bridge.call(40011, null, Void.class);
    }

    private void showOverlay(ViewGroup container) {
        if(null == bridge) return;
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The container travels under key 50013 and is sent with code 40029; no result type is
        // requested.
        builder.putObject(50013, container);
        ValueSet vs = builder.build();
        bridge.call(40029, vs, null);
    }

    private void showByMode(ViewGroup container) {
        if(null == config) return;
        // Mode 2 renders embedded (code 40008) and modes 0 or 1 render as overlay (code 40029);
        // any other mode, or a null config, shows nothing.
        int showMode = config.getShowMode();
        if (showMode == 2) {
            showEmbedded(container);
        } else if (showMode == 0 || showMode == 1) {
            showOverlay(container);
        }
    }

    private String getRequestId() {
        if(null == bridge) return "";
        // The tracer map from code 40015 is read for its request_id entry; a missing bridge, map
        // or entry gives an empty string.
        Map<String, String> tracer = bridge.call(40015, null, Map.class);
        if(null != tracer) {
            Object object = tracer.get("request_id");
            if(null != object) {
                return object.toString();
            }
        }
        return "";
    }

    private String getRequestIdBlocking() {
        // Runs getRequestId on ThreadHelper, and unlike the direct path returns null after a
        // timeout or failure.
        Future<String> future = ThreadHelper.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getRequestId();
            }
        });
        try {
            return future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向bridge注册自身作为回调
     */
    private void registerCallback() {
        if(null == bridge) return;
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Passing this under key 50009 with code 40009 is what lets the bridge deliver events into
        // call below.
        builder.putObject(50009, this);
        ValueSet vs = builder.build();

        bridge.call(40009, vs, null);
    }

    private String getAdInfo() {
        if (bridge == null) return "";
        // The bridge's reply for code 40004 is returned as is; without a bridge the result is an
        // empty string.
        return bridge.call(
                40004, null, null);
    }

    private MediationConstant.AdIsReadyStatus checkReadyStatus() {
        if(null != bridge) {
            // The ad counts as ready only when the bridge answers true for code 40010.
            boolean status = bridge.call(40010, null, Boolean.class);
            if (status) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    private MediationConstant.AdIsReadyStatus getReadyStatusBlocking() {
        Future<MediationConstant.AdIsReadyStatus> future = ThreadHelper.submit(
                new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                return checkReadyStatus();
            }
        });
        try {
            // Waits at most 500 ms; a timeout, an exception or a null result all fall through to
            // AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            if(null != status) return status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    private AdEventListener getListener() {
        // The inherited listener may be null, so every event dispatch checks it first.
        return adListener;
    }

    private void notifyWinPrice(int winPrice) {
        if(null == bridge) return;
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The win price goes under key 50007 and is sent with code 40013.
        builder.putInt(50007, winPrice);
        ValueSet vs = builder.build();
        bridge.call(40013, vs, Void.class);
    }

    private void prepareAndShow(ViewGroup container) {
        if(null == container) return;
        // Existing children are cleared so the bridge renders into an empty container.
        container.removeAllViews();
        Context ctx = container.getContext();
        // Only an Activity context supplies the content view used for the temporary attachment;
        // other contexts render in place.
        if(ctx instanceof Activity) {
            ViewGroup contentContainer = ((Activity) ctx).findViewById(android.R.id.content);
            if(container.getParent() != null) {
                showByMode(container);
            } else {
                // A detached container is attached to the Activity content view while invisible so
                // the bridge can render into it, then detached and made visible again; removing it
                // before showByMode would hand the bridge an unattached view.
                if(contentContainer != null) {
                    container.setAlpha(0f);
                    contentContainer.addView(container);
                }
                showByMode(container);
                // Without a content view the container is shown while detached, and its alpha is
                // never changed.
                if(contentContainer != null) {
                    contentContainer.removeView(container);
                    container.setAlpha(1f);
                }
            }
        } else {
            showByMode(container);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus getReadyStatus() {
        // With the switch flag set, the check runs off the calling thread under the 500 ms limit;
        // otherwise it runs directly.
        if (loader != null && loader.shouldSwitchThread()) {
            return getReadyStatusBlocking();
        }
        return checkReadyStatus();
    }

    @Override
    public void notifyBidWin(Map<String, Object> extras) {
        if (config == null) return;
        if (!config.isBidding()) return;
        // The stored cpm is truncated to int, so 12.9 becomes 12; the extras map is not forwarded
        // on a win.
        int winEcpm = (int) getCpm();

        if (null != loader && loader.shouldSwitchThread()) {
            // Background dispatch does not wait, so the caller returns before the bridge has been
            // notified.
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    notifyWinPrice(winEcpm);
                }
            });
        } else {
            notifyWinPrice(winEcpm);
        }
    }

    @Override
    public void notifyBidLoss(final Map<String, Object> extras) {
        if (config == null) return;
        if (!config.isBidding()) return;
        // A loss is reported only for bidding slots and only when extras are present.
        if (extras == null) return;
        if (null != loader && loader.shouldSwitchThread()) {
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    reportExtras(extras);
                }
            });
        } else {
            reportExtras(extras);
        }
    }

    private void reportExtras(Map<String, Object> extras) {
        if(null == bridge) return;
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The whole extras map is sent under key 50010 with code 40014.
        builder.putObject(50010, extras);
        ValueSet vs = builder.build();
        bridge.call(40014, vs, Void.class);
    }

    @Override
    public void showAd(final ViewGroup container) {
        if (null != loader && loader.shouldSwitchThread()) {
            // With the switch flag set, showing is posted to the UI thread; otherwise it runs on
            // the caller's thread.
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prepareAndShow(container);
                }
            });
        } else {
            prepareAndShow(container);
        }
    }

    @Override
    public String getAdRequestId() {
        if (null != loader && loader.shouldSwitchThread()) {
            return getRequestIdBlocking();
        } else {
            return getRequestId();
        }
    }

    private void showEmbedded(ViewGroup container) {
        if(null == bridge) return;
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Uses the same container key as the overlay path but sends it with code 40008.
        builder.putObject(50013, container);
        ValueSet vs = builder.build();
        bridge.call(40008, vs, null);
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> typeClass) {
        // Incoming codes map to listener calls: 60013 to onAdShow(2), 60014 to click, 60015 to
        // close, 60009 to skip and 60004 to render failure. Other codes are ignored, and null is
        // returned whatever typeClass is.
        if (code == 60013) {
            if (getListener() != null) {
                getListener().onAdShow(2);
            }
        } else if (code == 60014) {
            if (getListener() != null) {
                getListener().onAdClick();
            }
        } else if (code == 60015) {
            if (getListener() != null) {
                getListener().onAdClose();
            }
        } else if (code == 60009) {
            if (getListener() != null) {
                getListener().onAdSkip();
            }
        } else if (code == 60004) {
            if (getListener() != null) {
                getListener().onRenderFail();
            }
        }
        return null;
    }

    public void notifyAdError(BridgeAdError error) {
        if (getListener() != null) {
            // A null error is reported as code 0 with an empty message, and nothing happens
            // without a listener.
            int code = 0;
            String msg = "";
            if(null != error) {
                code = error.getCode();
                msg = error.getMessage();
            }
            getListener().onAdFailed(new AdError(code, msg));
        }
    }

    @Override
    public ValueSet values() {
        // The adapter exposes no values of its own to the bridge.
        return null;
    }

    @Override
    public void destroy() {
        // The base destroy runs first, and then the bridge is told through code 40011.
        super.destroy();
        notifyDestroy();
    }

    @Override
    public boolean isValid() {
        if(null != bridge) {
            // Validity is the bridge's answer to code 40012; without a bridge the ad is invalid.
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }
}
