// Plain stand-in of the ad service (ads are not rebuilt): shows no ads; the user's choice of
// personalized ads is really stored.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS_NAME = "vtb_ad";
    private static final String KEY_PERSONALIZED = "personalized";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** No ad service: the container stays empty. */
    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    /** No ad service: nothing is shown. */
    public void showInterstitialAd(Activity activity, AdScene scene) {
    }

    /** Personalized ads are on until the user turns them off. */
    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PERSONALIZED, personalized).apply();
    }
}
