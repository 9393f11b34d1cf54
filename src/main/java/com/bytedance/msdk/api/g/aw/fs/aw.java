package com.bytedance.msdk.api.g.aw.fs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.g.aw.a_2;
import com.bytedance.msdk.api.g.aw.g_2;
import com.bytedance.msdk.api.o_2;
import com.bytedance.sdk.openadsdk.v.a.a.n;

import java.util.List;
import java.util.Map;

/**
 * Contract extending com.bytedance.msdk.a.o: two aw overloads take a ViewGroup with lists of
 * views, other aw overloads take a listener or a boolean, and the remaining methods return values,
 * many marked nullable or deprecated.
 */
public interface aw extends com.bytedance.msdk.a.o {
    int at();

    /**
     * clickViews must be non-null while creativeViews and dislikeView may be null; config is this
     * package's zc, which is built through its nested builder zc.aw.
     */
    void aw(@NonNull Activity activity,
            @NonNull ViewGroup container,
            @NonNull List<View> clickViews,
            @Nullable List<View> creativeViews,
            @Nullable List<View> dislikeView,
            zc config);

    /**
     * Carries no nullness annotations, unlike the overload above.
     */
    void aw(ViewGroup userRender, List<View> clickViews, List<View> creativeViews, List<View> mAdLogo, List<View> showCloseBtnList, View videoView);

    void aw(a_2 listener);

    /**
     * The overload is picked by static type: fs and g both extend o and resolve here, and an
     * object implementing both o and p needs a cast to choose one.
     */
    void aw(o listener);

    void aw(p listener);

    void aw(t listener);

    void aw(g_2 listener);

    void aw(boolean mute);

    int b();

    /**
     * May return null; i is this package's class whose hook methods are all empty.
     */
    @Nullable
    i c();

    @Nullable
    String d();

    Bitmap dg();

    @Nullable
    o_2 el();

    int f();

    View fq();

    @Nullable
    String fs();

    @Deprecated
    com.bytedance.msdk.a.y g();

    @Nullable
    Map<String, Object> go();

    n h();

    @Nullable
    String i();

    @Deprecated
    @Nullable
    String j();

    @Nullable
    o_2 k();

    void kd();

    @Nullable
    Map<String, Object> l();

    void m();

    void mh();

    @Nullable
    View n();

    void nr();

    boolean o();

    boolean oa();

    int qu();

    @Nullable
    List<String> re();

    @Deprecated
    boolean rg();

    @Nullable
    a s();

    void su();

    int t();

    boolean tz();

    @Nullable
    String uc();

    void uo();

    void ut();

    double v();

    int wm();

    @Nullable
    String y();

    double ye();

    @Nullable
    String yz();

    int zc();

    @Nullable
    String zt();
}
