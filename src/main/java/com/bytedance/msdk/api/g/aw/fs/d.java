/*
 * Extends y with a callback where both the aw list and the aw_2 may be null.
 */
package com.bytedance.msdk.api.g.aw.fs;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.aw_2;

import java.util.List;

public interface d extends y {
    void aw(@Nullable List<aw> ads, @Nullable aw_2 error);
}
