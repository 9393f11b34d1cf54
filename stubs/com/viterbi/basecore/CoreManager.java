// Plain stand-in of the ad service's core (ads are not rebuilt): init and the splash call back at
// once with no ad, no ad ever covers the screen, and the ad gate lets every action through.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface InitCallback {
        void onInitialized();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface OnPassListener {
        void onPass();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitialized();
    }

    /** No splash ad: finishes at once, leaving the container empty. */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    /** No ad is showing, so touches are never held back. */
    public boolean shouldInterceptTouch() {
        return false;
    }

    /** The ad gate before an action shows no ad and passes. */
    public void runWithCheck(Activity activity, OnPassListener listener) {
        listener.onPass();
    }

    /** No ad is shown for a page. */
    public void onPageShown(Activity activity) {
    }
}
