/*
 * Policy interface for the reward ad cache: how network responses are stored, how a cached ad is
 * taken by code id, and what happens on show, reward and removal.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load.cache;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public interface CacheStrategy {
    void onNetworkResponse(AdSlot request, AdInfo model, boolean success);

    AdInfo getCache(String codeId);

    boolean isValid(String codeId);

    void onShow(String codeId, AdInfo model);

    void onReward(String codeId, AdInfo model, Object result);

    void onRemove(String codeId);
}
