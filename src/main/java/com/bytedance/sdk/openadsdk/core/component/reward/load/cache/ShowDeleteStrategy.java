/*
 * Cache policy that leaves a stored ad in place on lookups and removes it only when it is shown,
 * so repeated getCache calls for one code id can return the same ad.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load.cache;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot;
import com.bytedance.sdk.openadsdk.core.component.reward.load.storage.AdCacheStorage;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.executor.TaskDispatcher;

public class ShowDeleteStrategy implements CacheStrategy {
    @Override
    public void onNetworkResponse(final AdSlot request, final AdInfo model, final boolean success) {
        if (!success) {
            return;
        }
        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + AdCacheStorage.getInstance().getExpireDuration()) / 1000);
        }

        TaskDispatcher.dispatch(new NamedRunnable("PreloadStrategyShowDelete-onNetworkResponse") {
            @Override
            public void run() {
                AdCacheStorage.getInstance().save(request, model, success);
            }
        });
    }

    @Override
    public AdInfo getCache(String codeId) {
        return AdCacheStorage.getInstance().getCachedAd(codeId);
    }

    @Override
    public boolean isValid(String codeId) {
        return true;
    }

    @Override
    public void onShow(final String codeId, final AdInfo model) {
        TaskDispatcher.dispatch(new NamedRunnable("PreloadStrategyShowDelete-onShow") {
            @Override
            public void run() {
                AdCacheStorage.getInstance().remove(codeId, model.getUuid());
            }
        });
    }

    @Override
    public void onReward(String codeId, AdInfo model, Object result) {

    }

    @Override
    public void onRemove(String codeId) {

    }
}
