// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the app's event bus. Its event is the network state: registered activities hear when the
// network comes or goes (BaseActivity.networkstateChange), those registered with registerMain on the
// main thread.
package com.viterbi.basecore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;

import java.util.Map;
import java.util.WeakHashMap;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    /** Each subscriber and whether it hears on the main thread. */
    private final Map<Object, Boolean> mSubscribers = new WeakHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mWatchedContext;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        add(subscriber, false);
    }

    public void registerMain(Object subscriber) {
        add(subscriber, true);
    }

    private synchronized void add(Object subscriber, boolean onMain) {
        mSubscribers.put(subscriber, onMain);
        Context context = VTBApplication.appContext;
        if (mWatchedContext != context) {
            mWatchedContext = context;
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    post(true);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    post(false);
                }
            });
        }
    }

    private synchronized void post(boolean isNetwork) {
        for (Map.Entry<Object, Boolean> entry : mSubscribers.entrySet()) {
            if (!(entry.getKey() instanceof BaseActivity) || ((BaseActivity<?, ?>) entry.getKey()).isDestroyed()) {
                continue;
            }
            BaseActivity<?, ?> activity = (BaseActivity<?, ?>) entry.getKey();
            if (entry.getValue()) {
                mMainHandler.post(() -> activity.networkstateChange(isNetwork));
            } else {
                activity.networkstateChange(isNetwork);
            }
        }
    }
}
