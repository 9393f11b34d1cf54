/*
 * Extends o with two callbacks, taking (nullable View, nullable String, int) and (float, float).
 */
package com.bytedance.msdk.api.g.aw.fs;

import android.view.View;

import androidx.annotation.Nullable;

public interface fs extends o {
    void aw(@Nullable View adView, @Nullable String title, int from);
    void aw(float width, float height);
}
