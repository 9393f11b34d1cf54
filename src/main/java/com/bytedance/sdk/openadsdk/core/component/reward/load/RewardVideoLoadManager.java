/*
 * Loads reward video ads through a lazily created, process-wide singleton built on
 * AbstractAdLoadManager. loadAd packs the unit id and the next offset into LoadParams and hands
 * off to startLoad. The class overrides the base class's hooks: loadResources adds template
 * preloading, needsPreload answers true, and createLoadTask wraps each AdInfo in a
 * RewardVideoAdImpl. The returned LoadTask first hands the ad to the cache strategy and the
 * listener. Once resources are cached, it sets the ad's cache status and notifies the listener a
 * second time.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAdImpl;
import com.bytedance.sdk.openadsdk.core.SdkEnvironment;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.AdResourceChecker;
import com.bytedance.sdk.openadsdk.core.model.DynamicBlockCollector;
import com.bytedance.sdk.openadsdk.core.model.DynamicBlockModel;
import com.bytedance.sdk.openadsdk.core.model.DynamicBlockParser;
import com.bytedance.sdk.openadsdk.core.util.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.util.AdFeatureUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.TemplateLoadListener;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoTemplateLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.task.UgenoTask;
import com.bytedance.sdk.openadsdk.core.component.reward.load.cache.CacheManager;
import com.bytedance.sdk.openadsdk.core.component.reward.load.storage.AdCacheStorage;
import com.bytedance.sdk.openadsdk.core.component.reward.request.params.LoadParams;
import com.bytedance.sdk.openadsdk.core.report.LoadReporter;
import com.bytedance.sdk.openadsdk.core.stats.StatsEventReporter;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoCacheHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLoadManager extends AbstractAdLoadManager {
    /**
     * Holds a context taken from SdkEnvironment, hence the lint suppression; volatile lets the
     * double-checked locking in getInstance publish a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RewardVideoLoadManager instance;


    private RewardVideoLoadManager(Context context) {
        super(context);
    }

    /**
     * The unlocked null check avoids synchronizing after the first creation, and the second check
     * inside the lock stops two racing threads from each building an instance.
     */
    public static RewardVideoLoadManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoLoadManager.class) {
                if (instance == null) {
                    instance = new RewardVideoLoadManager(SdkEnvironment.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * The incoming offset is incremented before it is stored, so 0 becomes 1; startLoad receives
     * false as its second argument.
     */
    public void loadAd(AdSlot request, String adUnitId, int offset, final LoadListenerWrapper listener) {
        LoadParams params = new LoadParams();
        params.setAdUnitId(adUnitId);
        params.setOffset(offset + 1);
        startLoad(request, false, listener, params);
    }

    /**
     * Runs the base resource loading first, then preloads the template of every dynamic block
     * returned by DynamicBlockParser and then by DynamicBlockCollector, keyed by block id and URL,
     * with no completion listener.
     */
    @Override
    protected void loadResources(final AdInfo model, AdSlot request) {
        Logger.log("RewardVideoLoadManager", request.getCodeId() + "，uuid：" + model.getUuid() + " res loading");
        super.loadResources(model, request);
        for (DynamicBlockModel dynamicBlockModel : DynamicBlockParser.parseBlocks(model)) {
            UgenoTask ugenoTask = new UgenoTask();
            ugenoTask.setUrl(dynamicBlockModel.getUrl());
            ugenoTask.setId(dynamicBlockModel.getId());
            ugenoTask.setCacheKey(dynamicBlockModel.getUrl());
            UgenoTemplateLoader.preload(dynamicBlockModel.getId(), dynamicBlockModel.getUrl(), (TemplateLoadListener) null);
        }
        for (DynamicBlockModel dynamicBlockModel : DynamicBlockCollector.collectBlocks(model)) {
            UgenoTask ugenoTask = new UgenoTask();
            ugenoTask.setUrl(dynamicBlockModel.getUrl());
            ugenoTask.setId(dynamicBlockModel.getId());
            ugenoTask.setCacheKey(dynamicBlockModel.getUrl());
            UgenoTemplateLoader.preload(dynamicBlockModel.getId(), dynamicBlockModel.getUrl(), (TemplateLoadListener) null);
        }
    }

    /**
     * Reward ads always report that preloading is wanted.
     */
    @Override
    protected boolean needsPreload() {
        return true;
    }

    /**
     * Builds the ad object once and captures it in the returned task, so onLoaded and
     * onResourceCached act on the same instance.
     */
    @Override
    protected LoadTask createLoadTask(final AdInfo model, final AdSlot request,
                                final LoadListenerWrapper listener, final long startTime, final boolean isFromCache, final boolean isPlayAgain) {
        final RewardVideoAdImpl rewardAd = new RewardVideoAdImpl(context, model, request);
        Log.d("RewardFullMetaKVUtils","创建的广告对象uuid是:"+model.getUuid());
        rewardAd.setFromCache(isFromCache);
        // The load source is 101 for an ad served from the cache and 102 for a fresh one.
        rewardAd.setLoadSource(isFromCache ? 101 : 102);
        // A positive expire time is in seconds and is scaled to milliseconds, so 5000 becomes
        // 5000000; zero or negative means the ad expires the storage's expire duration after now.
        if (model.getExpireTime() <= 0) {
            rewardAd.setExpireTimestamp(System.currentTimeMillis() + AdCacheStorage.getInstance().getExpireDuration());
        } else {
            rewardAd.setExpireTimestamp(model.getExpireTime() * 1000L);
        }
        // An ad that needs no video preload, no extra resource and no resource load is marked
        // ready at creation instead of waiting on downloads.
        if (!VideoCacheHelper.needsVideoPreload(model) && !AdFeatureUtils.needsExtraResource(model) && !AdResourceChecker.needsResourceLoad(model)) {
            rewardAd.markResourceReady();
        }
        return new LoadTask() {
            @Override
            public void onLoaded() {
                // Play-again loads get NoneStrategy, so the ad is not handed to the cache; the
                // strategy is told before the listener sees the ad.
                CacheManager.getStrategy(isPlayAgain).onReward(request.getCodeId(), model, rewardAd);
                if (listener != null) {
                    listener.notifyShow(rewardAd);
                }
                // A JSONException only drops fields from the stats payload, and the event is still
                // reported.
                JSONObject params = new JSONObject();
                try {
                    params.put("is_play_again", isPlayAgain);
                    params.put("is_from_cache", isFromCache);
                    params.put("is_adm", !TextUtils.isEmpty(request.getAdm()));
                    // cache_strategy is -1 when reward caching is disabled in settings.
                    params.put("cache_strategy", CacheManager.getCacheType());
                    params.put("src_req_id", model.getSourceRequestId());
                    params.put("is_map", model.isMap());
                } catch (JSONException e) {
                    // ignored
                }
                StatsEventReporter.getInstance().reportEvent(model, "stats_reward_full_ad_loaded", params);
            }

            @Override
            public void onResourceCached() {
                // Reports cache timing from the task's startTime, then sets cache status 1 before
                // notifying, so the listener sees the updated status.
                LoadReporter.reportCached(model, AdTypeUtils.toTypeName(request.getAdType()), startTime);
                rewardAd.setCacheStatus(1);
                if (listener != null) {
                    listener.notifyResult(rewardAd);
                }
            }
        };
    }
}
