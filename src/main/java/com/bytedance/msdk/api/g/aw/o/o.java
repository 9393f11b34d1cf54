/*
 * One callback receives a list of aw with no nullness mark, the other a nullable aw_2.
 */
package com.bytedance.msdk.api.g.aw.o;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.aw_2;

import java.util.List;

public interface o {
    void aw(List<aw> ads);
    void aw(@Nullable aw_2 error);
}
