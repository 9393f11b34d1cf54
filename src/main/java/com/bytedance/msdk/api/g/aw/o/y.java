/*
 * Extends a with callbacks taking (nullable View, nullable String, int) and (float, float).
 */
package com.bytedance.msdk.api.g.aw.o;

import android.view.View;

import androidx.annotation.Nullable;

public interface y extends a {
    void aw(@Nullable View adView, @Nullable String title, int from);
    void aw(float width, float height);
}
