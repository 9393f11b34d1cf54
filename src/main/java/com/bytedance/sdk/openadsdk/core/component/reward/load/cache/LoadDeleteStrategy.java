/*
 * Cache policy that stores successful responses and deletes an entry as soon as getCache takes it;
 * the show, reward and remove hooks do nothing.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load.cache;

import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot;
import com.bytedance.sdk.openadsdk.core.component.reward.load.storage.AdCacheStorage;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.executor.TaskDispatcher;

public class LoadDeleteStrategy implements CacheStrategy {
    @Override
    public void onNetworkResponse(final AdSlot request, final AdInfo model, final boolean success) {
        if (!success) {
            return;
        }
        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + AdCacheStorage.getInstance().getExpireDuration()) / 1000);
        }
        TaskDispatcher.dispatch(new NamedRunnable("PreloadStrategyLoadDelete-onNetworkResponse") {
            @Override
            public void run() {
                AdCacheStorage.getInstance().save(request, model, success);
            }
        });
    }

    @Override
    public AdInfo getCache(String codeId) {
        // Locks the storage singleton so the read and the removal form one step, and two callers
        // of this method cannot both take the same ad.
        synchronized (AdCacheStorage.getInstance()) {
            final AdInfo model = AdCacheStorage.getInstance().getCachedAd(codeId);
            if (model != null) {
                AdCacheStorage.getInstance().remove(codeId, model.getUuid());
            }
            return model;
        }
    }

    @Override
    public boolean isValid(String codeId) {
        return true;
    }

    @Override
    public void onShow(String codeId, AdInfo model) {
    }

    @Override
    public void onReward(String codeId, AdInfo model, Object result) {
    }

    @Override
    public void onRemove(String codeId) {
    }


}
