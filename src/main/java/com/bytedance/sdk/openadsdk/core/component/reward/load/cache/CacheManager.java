/*
 * Chooses the cache strategy for reward ads from a static cacheType code and swaps the shared
 * strategy when that code changes. setCacheType sanitizes the code and rebuilds the choice.
 * getStrategy builds the choice lazily and returns NoneStrategy for play-again loads or when
 * reward caching is disabled in settings. Moving from one strategy to a different one clears
 * AdCacheStorage.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.load.cache;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.SdkEnvironment;
import com.bytedance.sdk.openadsdk.core.component.reward.load.storage.AdCacheStorage;

public class CacheManager {
    private static CacheStrategy currentStrategy;
    private static final CacheStrategy loadDeleteStrategy = new LoadDeleteStrategy();
    private static final CacheStrategy showDeleteStrategy = new ShowDeleteStrategy();
    private static final CacheStrategy type3Strategy = new Type3Strategy();
    private static final CacheStrategy noneStrategy = new NoneStrategy();
    private static final CacheStrategy type4Strategy = new Type4Strategy();

    /**
     * Starts at 1, which maps to the show-delete strategy.
     */
    private static int cacheType = 1;

    /**
     * Codes 0, 3 and 4 have their own strategies, and every other code falls through to
     * show-delete. Storage is cleared only on a real change, not on the first pick, when
     * previousStrategy is null.
     */
    private static void refreshManager() {
        final CacheStrategy previousStrategy = currentStrategy;
        switch (cacheType) {
            case 0:
                currentStrategy = loadDeleteStrategy;
                break;
            case 3:
                currentStrategy = type3Strategy;
                break;
            case 4:
                currentStrategy = type4Strategy;
                break;
            default:
                currentStrategy = showDeleteStrategy;
        }
        Logger.log("RewardFullPreloadManager", "cache manager type : " + cacheType);
        if (previousStrategy != null && previousStrategy != currentStrategy) {
            Logger.log("RewardFullPreloadManager", "cache manager changed , clear");
            AdCacheStorage.getInstance().clear();
        }
    }

    public static void setCacheType(int cacheType) {
        // Accepts 0, 1, 3 and 4; the value 2, negatives and anything above 4 become 1, so 7 ends
        // up as 1 and selects show-delete.
        if ((cacheType >= 0 && cacheType <= 4) && (cacheType != 2)) {
            CacheManager.cacheType = cacheType;
        } else {
            CacheManager.cacheType = 1;
        }
        refreshManager();
    }

    /**
     * Returns -1 to mark caching as disabled; this value is sent as cache_strategy in load stats.
     */
    public static int getCacheType() {
        if (!SdkEnvironment.getSettings().isRewardCacheEnabled()) {
            return -1;
        }
        return cacheType;
    }

    public static CacheStrategy getStrategy(boolean isPlayAgain) {
        if (isPlayAgain || !SdkEnvironment.getSettings().isRewardCacheEnabled()) {
            return noneStrategy;
        }
        if (currentStrategy == null) {
            refreshManager();
        }
        return currentStrategy;
    }
}
