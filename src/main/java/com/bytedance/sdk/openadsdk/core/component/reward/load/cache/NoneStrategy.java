/*
 * Cache policy that caches nothing: it drops responses, getCache returns null, isValid returns
 * false, and the event hooks do nothing. CacheManager returns it for play-again loads and when
 * reward caching is disabled.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load.cache;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public class NoneStrategy implements CacheStrategy {
    @Override
    public void onNetworkResponse(AdSlot request, AdInfo model, boolean success) {
        //ignore
    }

    @Override
    public AdInfo getCache(String codeId) {
        return null;
    }

    @Override
    public boolean isValid(String codeId) {
        return false;
    }

    @Override
    public void onShow(String codeId, AdInfo model) {
        //ignore
    }

    @Override
    public void onReward(String codeId, AdInfo model, Object result) {
        //ignore
    }

    @Override
    public void onRemove(String codeId) {
        //ignore
    }
}
