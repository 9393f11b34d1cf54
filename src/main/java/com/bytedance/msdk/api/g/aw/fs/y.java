/*
 * Two callbacks: one receives a non-null list of aw, the other a non-null aw_2; d extends it.
 */
package com.bytedance.msdk.api.g.aw.fs;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.aw_2;

import java.util.List;

public interface y {
    void aw(@NonNull List<aw> ads);

    void aw(@NonNull aw_2 error);
}
