/*
 * Contract extending com.bytedance.msdk.a.a: one aw overload takes a ViewGroup with view lists,
 * other aw overloads take a listener, a callback or a boolean, and the rest return values, several
 * nullable or deprecated.
 */
package com.bytedance.msdk.api.g.aw.o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.ad.feed.p;
import com.bytedance.msdk.api.ad.feed.zc;
import com.bytedance.msdk.api.o_2;

import java.util.List;
import java.util.Map;

public interface aw extends com.bytedance.msdk.a.a {
    @Nullable
    g a();
    @Deprecated
    boolean at();
    @Nullable
    String aw();

    /**
     * Unlike fs.aw there is no dislike list, and config is com.bytedance.msdk.api.ad.feed.zc
     * rather than com.bytedance.msdk.api.g.aw.fs.zc, so a config built with fs.zc.aw does not fit.
     */
    void aw(@NonNull Activity activity,
            @NonNull ViewGroup container,
            @NonNull List<View> clickViews,
            @Nullable List<View> creativeViews,
            zc config);
    void aw(p listener);
    void aw(a callback);
    void aw(boolean muted);
    @Nullable
    Map<String, Object> b();
    @Nullable
    String d();
    @Nullable
    o_2 el();
    int f();
    double fq();
    @Nullable
    String fs();
    @Deprecated
    @Nullable
    com.bytedance.msdk.a.y g();
    int go();
    @Nullable
    String i();
    @Nullable
    o_2 j();
    int k();
    void kd();
    /**
     * May return null; the value is the fs package's holder of strings, maps and a load time.
     */
    @Nullable
    com.bytedance.msdk.api.g.aw.fs.a m();
    void mh();
    @Nullable
    View n();
    boolean nr();
    boolean o();
    boolean oa();
    @Nullable
    Map<String, Object> qu();
    @Nullable
    String re();
    void rg();
    int t();
    void tz();
    @Nullable
    List<String> v();
    int wm();
    @Nullable
    String y();
    @Nullable
    String yz();
    int zc();
    @Deprecated
    @Nullable
    String zt();

}
